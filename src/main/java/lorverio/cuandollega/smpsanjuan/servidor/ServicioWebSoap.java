package lorverio.cuandollega.smpsanjuan.servidor;

import android.content.Context;

import com.google.gson.Gson;

import lorverio.cuandollega.smpsanjuan.clases.ArribosJson;
import lorverio.cuandollega.smpsanjuan.clases.Calle;
import lorverio.cuandollega.smpsanjuan.clases.CallesJson;
import lorverio.cuandollega.smpsanjuan.clases.Interseccion;
import lorverio.cuandollega.smpsanjuan.clases.JsonLineas;
import lorverio.cuandollega.smpsanjuan.clases.Linea;
import lorverio.cuandollega.smpsanjuan.clases.ObjetoRecorrido;
import lorverio.cuandollega.smpsanjuan.clases.Parada;
import lorverio.cuandollega.smpsanjuan.clases.ParadaJson;
import lorverio.cuandollega.smpsanjuan.clases.PrincipalJson;
import lorverio.cuandollega.smpsanjuan.clases.ProximoArribo;
import lorverio.cuandollega.smpsanjuan.clases.PuntosJson;
import lorverio.cuandollega.smpsanjuan.clases.Util;
import lorverio.cuandollega.smpsanjuan.controlador.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServicioWebSoap {


    private static Context context;

    private static String TAG = "SOAP";



    /**Constructor de la clase
     * @param context
     */
    public ServicioWebSoap(Context context){
        setContext(context);
        DatabaseManager.init(context);
    }

    /**Para saber cual es el contexto de la aplicacion
     * @return el contexto actual
     */
    public static Context getContext() {
        return context;
    }

    /**Setear el contexto de aplicacion
     * @param context
     */
    public static void setContext(Context context) {
        ServicioWebSoap.context = context;
    }

    /*** Invoca el metodo de webservice RecuperarLineaPorCuandoLlega
     * @return Array de Linea,null si hubo error al hacer la operación
     */
    public static List<Linea> SWRecuperarLineas() {
        List<Linea> listaLinea = new ArrayList<Linea>();
        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarLineaPorCuandoLlega");

        // add the parameters
        request.addProperty("usuario", "WEB.SANJUAN");

        request.addProperty("clave", "CLAVE_PLACEHOLDER");

        request.addProperty("codigoCuandoLlega", 25);

        request.addProperty("isSublinea", Util.IS_SUBLINEA);

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarLineaPorCuandoLlega", envelope);
            // Get the SoapResult from the envelope body.
            SoapPrimitive result = (SoapPrimitive)envelope.getResponse();
            String response =  result.toString();

            Gson gson = new Gson();
            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            JsonLineas[] arrayLineas =  gsonObj.getLineas();


            for(int i=0;i <arrayLineas.length;i++){

                Linea unaLinea = new Linea(Integer.parseInt(arrayLineas[i].getCodigoLineaParada()), arrayLineas[i].getDescripcion(), "");
                listaLinea.add(unaLinea);

            }
        }catch(Exception e) {
            listaLinea=null;
        }
        return listaLinea;
    }


    /*** Invoca el metodo de webservice RecuperarCallesPrincipalPorLinea
     * @param codLinea Codigo asociado a la linea a la que pertenece la calle
     * @param localidad Localidad en donde se encuentra la Linea
     * @return Array de Calle,null si hubo error al hacer la operación
     */
    public static List<Calle> SWRecuperarCallesPorLinea(int codLinea, String localidad) {
        List<Calle> listaCalles = new ArrayList<Calle>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarCallesPrincipalPorLinea");

        // add the parameters
        request.addProperty("codigoLineaParada", codLinea);

        request.addProperty("usuario", "WEB.SANJUAN");

        request.addProperty("clave", "CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarCallesPrincipalPorLinea", envelope);
            // Get the SoapResult from the envelope body.
            SoapPrimitive result = (SoapPrimitive)envelope.getResponse();
            String response =  result.toString();

            Gson gson = new Gson();
            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            CallesJson[] arrayCalles =  gsonObj.getCalles();


            for(int i=0;i <arrayCalles.length;i++){

                Calle unaCalle = new Calle(Integer.parseInt(arrayCalles[i].getCodigo()), arrayCalles[i].getDescripcion(), "", "");
                listaCalles.add(unaCalle);

            }
        }catch(Exception e) {
            listaCalles=null;
        }
        return listaCalles;
    }
    /*** Invoca el metodo de webservice RecuperarInterseccionPorLineaYCalle
     * @param codLinea Codigo asociado a la linea a la que pertenece la calle
     * @param codCalle Codigo asociado a la calle que pertenece
     * @param localidad Localidad en donde se encuentra la Linea
     * @return Array de Interseccion,null si hubo error al hacer la operación
     */
    public static List<Interseccion> SWRecuperarInterseccionPorLineaYCalle(int codLinea, int codCalle, String localidad) {
        List<Interseccion> listaIntersecciones = new ArrayList<Interseccion>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarInterseccionPorLineaYCalle");

        // add the parameters
        request.addProperty("codigoLineaParada", codLinea);

        request.addProperty("codigoCalle", codCalle);

        request.addProperty("usuario", "WEB.SANJUAN");

        request.addProperty("clave", "CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarInterseccionPorLineaYCalle", envelope);
            // Get the SoapResult from the envelope body.
            SoapPrimitive result = (SoapPrimitive)envelope.getResponse();
            String response =  result.toString();

            Gson gson = new Gson();
            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            CallesJson[] arrayIntersecciones =  gsonObj.getCalles();


            for(int i=0;i <arrayIntersecciones.length;i++){

                Interseccion unaInterseccion = new Interseccion(Integer.parseInt(arrayIntersecciones[i].getCodigo()), arrayIntersecciones[i].getDescripcion(), "");
                listaIntersecciones.add(unaInterseccion);

            }
        }catch(Exception e) {
            listaIntersecciones=null;
        }
        return listaIntersecciones;
    }


    /*** Invoca el metodo de webservice RecuperarParadasPorLineaCalleEInterseccion
     * @param codLinea Codigo asociado a la linea
     * @param codCalle Codigo asociado a la calle
     * @param codInterseccion Codigo asociado a la interseccion
     * @return Array de Parada,null si hubo error al hacer la operación
     */
    public static List<Parada> SWRecuperarParadasPorLineaCalleEInterseccion(int codLinea, int codCalle, int codInterseccion) {
        List<Parada> listaParadas = new ArrayList<Parada>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarParadasPorLineaCalleEInterseccion");

        // add the parameters
        request.addProperty("codigoLinea", codLinea);

        request.addProperty("codigoCalle", codCalle);

        request.addProperty("codigoInterseccion", codInterseccion);

        request.addProperty("usuario", "WEB.SANJUAN");

        request.addProperty("clave", "CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarParadasPorLineaCalleEInterseccion", envelope);
            // Get the SoapResult from the envelope body.
            SoapPrimitive result = (SoapPrimitive)envelope.getResponse();
            String response =  result.toString();

            Gson gson = new Gson();
            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            ParadaJson[] arrayParada =  gsonObj.getParada();


            for(int i=0;i <arrayParada.length;i++){

                Parada unaParada = new Parada(arrayParada[i].getCodigo(), arrayParada[i].getIdentificador(), arrayParada[i].getDescripcion());
                listaParadas.add(unaParada);

            }
        }catch(Exception e) {
            listaParadas=null;
        }
        return listaParadas;
    }

    /***Invoca al metodo RecuperarProximosArribos del servicio de paradas para conocer los próximos arribos a partir de una parada.
     * @param idParada Identificador de la parada
     * @param codLineaParada Código identificador de la sublínea o línea asociada con la parada
     * @param localidad Localidad de la/s parada/s
     * @return Retorna la lista de arribos de dicha parada, o un unico arribo con un codigo de estado ("-9", "-4", "-3"); null si hubo error al hacer la operación
     */
    public static List<ProximoArribo> SWRecuperarProximosArribos(String idParada, int codLineaParada, String localidad) {
        List<ProximoArribo> listaProximosArribos = new ArrayList<ProximoArribo>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarProximosArribos");

        // add the parameters
        request.addProperty("identificadorParada", idParada);

        request.addProperty("codigoLineaParada", codLineaParada);

        request.addProperty("codigoAplicacion", 24);

        request.addProperty("localidad", localidad);

        request.addProperty("usuario","WEB.SANJUAN");

        request.addProperty("clave","CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarProximosArribos", envelope);
            // Get the SoapResult from the envelope body.
            String response = ((SoapPrimitive)envelope.getResponse()).toString();

            Gson gson = new Gson();

            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            ArribosJson[] arrayArribos = gsonObj.getArribos();
            String mensaje=gsonObj.getMensajeEstado();

            if(mensaje.contains("Sin datos")){
                ProximoArribo unProximoArribo = new ProximoArribo("-9","","","","");
                listaProximosArribos.add(unProximoArribo);
            }else if(mensaje.equals("Parada inexistente")){
                ProximoArribo unProximoArribo = new ProximoArribo("-4","","","","");
                listaProximosArribos.add(unProximoArribo);
            }else if(mensaje.contains("La parada no corresponde")){
                ProximoArribo unProximoArribo = new ProximoArribo("-3","","","","");
                listaProximosArribos.add(unProximoArribo);
            }else{
                if(arrayArribos.length==0){
                    ProximoArribo unProximoArribo = new ProximoArribo("-9","","","","");
                    listaProximosArribos.add(unProximoArribo);
                }else{
                    for(int i=0;i < arrayArribos.length;i++){
                        ProximoArribo unProximoArribo = new ProximoArribo(arrayArribos[i].getDescripcionLinea(), arrayArribos[i].getDescripcionBandera(), arrayArribos[i].getArribo(), arrayArribos[i].getLatitud(), arrayArribos[i].getLongitud(),arrayArribos[i].getLatParada(),arrayArribos[i].getLongParada());
                        listaProximosArribos.add(unProximoArribo);
                    }

                }


            }

        }catch(Exception e) {
            ProximoArribo unProximoArribo = new ProximoArribo("-1","","","","");
            listaProximosArribos.add(unProximoArribo);

            listaProximosArribos=null;
        }
        return listaProximosArribos;
    }


    /*** Invoca el metodo de webservice RecuperarProximosArribosParaParadasCercanas el cual
     * devuelve los proximos arribos a la parada indicada
     * @param idParada Identificador de la parada
     * @param codLineaParada Codigo de linea o sublinea de la linea de la partada
     * @param localidad Localidad de la linea
     * @return Array de proximos arribos,null si hubo error al hacer la operación
     */
    public static List<ProximoArribo> SWRecuperarProximosArribosDesdeParadasCercanas(String idParada, int codLineaParada, String localidad) {
        List<ProximoArribo> listaProximosArribos = new ArrayList<ProximoArribo>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarProximosArribosParaParadasCercanas");

        // add the parameters
        request.addProperty("identificadorParada", idParada);

        request.addProperty("listaCodigosEmpresas", "170;173;174");

        request.addProperty("codigoAplicacion", 24);

        request.addProperty("localidad", "SAN JUAN");

        request.addProperty("usuario","WEB.SANJUAN");

        request.addProperty("clave","CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarProximosArribosParaParadasCercanas", envelope);
            // Get the SoapResult from the envelope body.
            String response = ((SoapPrimitive)envelope.getResponse()).toString();

            Gson gson = new Gson();

            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            ArribosJson[] arrayArribos = gsonObj.getArribos();
            String mensaje=gsonObj.getMensajeEstado();

            if(mensaje.contains("Sin datos")){
                ProximoArribo unProximoArribo = new ProximoArribo("-9","","","","");
                listaProximosArribos.add(unProximoArribo);
            }else if(mensaje.equals("Parada inexistente")){
                ProximoArribo unProximoArribo = new ProximoArribo("-4","","","","");
                listaProximosArribos.add(unProximoArribo);
            }else if(mensaje.contains("La parada no corresponde")){
                ProximoArribo unProximoArribo = new ProximoArribo("-3","","","","");
                listaProximosArribos.add(unProximoArribo);
            }else{
                if(arrayArribos.length==0){
                    ProximoArribo unProximoArribo = new ProximoArribo("-9","","","","");
                    listaProximosArribos.add(unProximoArribo);
                }else{
                    for(int i=0;i < arrayArribos.length;i++){
                        ProximoArribo unProximoArribo = new ProximoArribo(arrayArribos[i].getDescripcionLinea(), arrayArribos[i].getDescripcionBandera(), arrayArribos[i].getArribo(), arrayArribos[i].getLatitud(), arrayArribos[i].getLongitud(),arrayArribos[i].getLatParada(),arrayArribos[i].getLongParada());
                        listaProximosArribos.add(unProximoArribo);
                    }


                }
            }
        }catch(Exception e) {
            ProximoArribo unProximoArribo = new ProximoArribo("-1","","","","");
            listaProximosArribos.add(unProximoArribo);

            listaProximosArribos=null;
        }
        return listaProximosArribos;
    }


    /*** Invoca el metodo de webservice RecuperarParadasMasCercanasPorLocalidadProvinciaPais el cual
     * devuelve las paradas más cercanas a un punto dado
     * @param latitud Latitud dada por gps
     * @param longitud Longitud dada por gps
     * @return Array de paradas, null si hubo error al hacer la operación
     */
    public static List<Parada> SWRecuperarParadasCercanas(String latitud, String longitud) {
        List<Parada> listaParadas = new ArrayList<Parada>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarParadasMasCercanasPorLocalidadProvinciaPais");

        // add the parameters
        request.addProperty("latitud", latitud);

        request.addProperty("longitud", longitud);

        request.addProperty("listaCodigosEmpresa", "170;173;174");

        request.addProperty("descripcionProvincia","SAN JUAN");

        request.addProperty("descripcionPais","ARGENTINA");

        request.addProperty("usuario","WEB.SANJUAN");

        request.addProperty("clave","CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarParadasMasCercanasPorLocalidadProvinciaPais", envelope);
            // Get the SoapResult from the envelope body.
            String response = ((SoapPrimitive)envelope.getResponse()).toString();

            Gson gson = new Gson();

            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            ParadaJson[] arrayParadas = gsonObj.getParada();

            for(int i=0;i < arrayParadas.length;i++){
                Parada unaParada = new Parada(arrayParadas[i].getCodigo(),arrayParadas[i].getDescripcion(),arrayParadas[i].getIdentificador(),arrayParadas[i].getCallePrincipal(),arrayParadas[i].getCalleInterseccion());
                listaParadas.add(unaParada);
            }
        }catch(Exception e) {
            listaParadas=null;
        }
        return listaParadas;
    }


    /*** Invoca el metodo de webservice RecuperarRecorridoParaMapaAbrevYAmpliPorEntidadYLinea
     * @param codLineaParada Codigo de linea o sublinea cuyo recorrido se pide
     * @return Array de Recorridos, con su latitud, longitud y descripcion,null si hubo error al hacer la operación
     */
    public static List<ObjetoRecorrido> SWRecuperarRecorridos(int codLineaParada){
        List<ObjetoRecorrido> listaRecorridos = new ArrayList<ObjetoRecorrido>();

        // Named parameters for our web service
        // Create the request using our namespace and method
        SoapObject request = new SoapObject("http://ws.paradas.example/", "RecuperarRecorridoParaMapaAbrevYAmpliPorEntidadYLinea");

        // add the parameters
        request.addProperty("codigoLineaParada", codLineaParada);

        request.addProperty("usuario","WEB.SANJUAN");

        request.addProperty("clave","CLAVE_PLACEHOLDER");

        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Set the SOAP calls envelopes properties
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transporte = new HttpTransportSE(Util.URL_SW_PARADAS, 30000);

        try {
            // Now use the envelope to call
            transporte.call("http://ws.paradas.example/RecuperarRecorridoParaMapaAbrevYAmpliPorEntidadYLinea", envelope);
            // Get the SoapResult from the envelope body.
            SoapPrimitive result = (SoapPrimitive)envelope.getResponse();
            String response =  result.toString();

            Gson gson = new Gson();
            PrincipalJson gsonObj = gson.fromJson(response, PrincipalJson.class);
            PuntosJson[] arrayRecorrido =  gsonObj.getPuntos();


            for(int i=0;i <arrayRecorrido.length;i++){
                ObjetoRecorrido recorrido = new ObjetoRecorrido(arrayRecorrido[i].getDescripcion(), Double.parseDouble(arrayRecorrido[i].getLatitud()), Double.parseDouble(arrayRecorrido[i].getLongitud()));
                listaRecorridos.add(recorrido);
            }
        }catch(Exception e) {
            listaRecorridos=null;
        }
        return listaRecorridos;
    }

    /**Reemplaza el valor anyType{} por el texto "Sin datos"
     * @param dato
     * @return "Sin datos" si dato es anyType{}, en caso contrario el mismo dato
     */
    private static String validarAnyType(String dato){
        if(dato.equals("anyType{}"))
            return  "Sin datos";
         else
            return dato;
    }

}
