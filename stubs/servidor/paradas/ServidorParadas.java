/*
 * Stand-in for the remote SOAP stop service (ModuloParadas/SWParadas.asmx), which can't be reached
 * from here. A small HTTP server on 127.0.0.1 that reads the SOAP 1.1 request, takes the operation
 * from the body's element and the parameters from its children, and answers, .NET style, the JSON
 * that PrincipalJson reads, computed from the request and the data in datos.json beside it.
 */
package paradas;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class ServidorParadas {

    public static final String RUTA = "/ModuloParadas/SWParadas.asmx";
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    // Velocidad media de un colectivo en el centro: 18 km/h
    private static final double METROS_POR_MINUTO = 300;
    private static final double RADIO_CERCANAS = 500;

    static class Datos {
        List<DatoLinea> lineas;
        List<DatoCalle> calles;
        List<DatoParada> paradas;
        List<DatoColectivo> colectivos;
    }

    static class DatoLinea {
        int codigo;
        String descripcion;
        int entidad;
        int empresa;
        List<DatoPunto> recorrido;
    }

    static class DatoCalle {
        int codigo;
        String descripcion;
    }

    static class DatoParada {
        int codigo;
        String identificador;
        String descripcion;
        int calle;
        int interseccion;
        double latitud;
        double longitud;
        List<Integer> lineas;
    }

    static class DatoColectivo {
        int linea;
        String bandera;
        double latitud;
        double longitud;
    }

    static class DatoPunto {
        String descripcion;
        double latitud;
        double longitud;
    }

    private final Gson gson = new Gson();
    private final Datos datos;
    private final HttpServer servidor;

    private ServidorParadas() throws IOException {
        try (Reader lector = new InputStreamReader(ServidorParadas.class.getResourceAsStream("datos.json"), StandardCharsets.UTF_8)) {
            datos = gson.fromJson(lector, Datos.class);
        }
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext(RUTA, this::atender);
    }

    /** Arranca el servidor en un puerto libre de 127.0.0.1. */
    public static ServidorParadas iniciar() throws IOException {
        ServidorParadas paradas = new ServidorParadas();
        paradas.servidor.start();
        return paradas;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + RUTA;
    }

    public void detener() {
        servidor.stop(0);
    }

    private void atender(HttpExchange intercambio) throws IOException {
        int codigo = 200;
        String xml;
        try {
            DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
            fabrica.setNamespaceAware(true);
            Node body = fabrica.newDocumentBuilder().parse(intercambio.getRequestBody()).getElementsByTagNameNS(ENV, "Body").item(0);
            Element metodo = hijos(body).get(0);
            Map<String, String> parametros = new HashMap<String, String>();
            for (Element parametro : hijos(metodo)) {
                parametros.put(parametro.getLocalName(), parametro.getTextContent());
            }
            String operacion = metodo.getLocalName();
            xml = "<" + operacion + "Response xmlns=\"" + metodo.getNamespaceURI() + "\"><" + operacion + "Result>"
                    + escapar(responder(operacion, parametros)) + "</" + operacion + "Result></" + operacion + "Response>";
        } catch (Exception e) {
            codigo = 500;
            xml = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escapar(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault>";
        }
        byte[] respuesta = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + xml + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        intercambio.sendResponseHeaders(codigo, respuesta.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(respuesta);
        }
    }

    private String responder(String operacion, Map<String, String> p) {
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        switch (operacion) {
            case "RecuperarLineaPorCuandoLlega":
                json.put("Lineas", lineas(Integer.parseInt(p.get("codigoCuandoLlega"))));
                break;
            case "RecuperarCallesPrincipalPorLinea":
                json.put("Calles", calles(Integer.parseInt(p.get("codigoLineaParada")), 0));
                break;
            case "RecuperarInterseccionPorLineaYCalle":
                json.put("Calles", calles(Integer.parseInt(p.get("codigoLineaParada")), Integer.parseInt(p.get("codigoCalle"))));
                break;
            case "RecuperarParadasPorLineaCalleEInterseccion":
                json.put("Parada", paradas(Integer.parseInt(p.get("codigoLinea")), Integer.parseInt(p.get("codigoCalle")),
                        Integer.parseInt(p.get("codigoInterseccion"))));
                break;
            case "RecuperarProximosArribos":
                arribos(json, p.get("identificadorParada"), Integer.parseInt(p.get("codigoLineaParada")), null);
                break;
            case "RecuperarProximosArribosParaParadasCercanas":
                arribos(json, p.get("identificadorParada"), 0, Arrays.asList(p.get("listaCodigosEmpresas").split(";")));
                break;
            case "RecuperarParadasMasCercanasPorLocalidadProvinciaPais":
                json.put("Parada", cercanas(Double.parseDouble(p.get("latitud")), Double.parseDouble(p.get("longitud")),
                        Arrays.asList(p.get("listaCodigosEmpresa").split(";"))));
                break;
            case "RecuperarRecorridoParaMapaAbrevYAmpliPorEntidadYLinea":
                json.put("Puntos", recorrido(Integer.parseInt(p.get("codigoLineaParada"))));
                break;
            default:
                throw new IllegalArgumentException("Metodo desconocido: " + operacion);
        }
        return gson.toJson(json);
    }

    private List<Map<String, Object>> lineas(int entidad) {
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        for (DatoLinea linea : datos.lineas) {
            if (linea.entidad == entidad) {
                lista.add(objeto("CodigoLineaParada", "" + linea.codigo, "Descripcion", linea.descripcion,
                        "CodigoEntidad", "" + linea.entidad, "CodigoEmpresa", "" + linea.empresa));
            }
        }
        return lista;
    }

    /** Con calle 0, las calles principales de las paradas de la linea; si no, las que cruzan esa calle. */
    private List<Map<String, Object>> calles(int linea, int calle) {
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        List<Integer> vistas = new ArrayList<Integer>();
        for (DatoParada parada : datos.paradas) {
            int codigo = calle == 0 ? parada.calle : parada.interseccion;
            if (parada.lineas.contains(linea) && (calle == 0 || parada.calle == calle) && !vistas.contains(codigo)) {
                vistas.add(codigo);
                lista.add(objeto("Codigo", "" + codigo, "Descripcion", nombreCalle(codigo)));
            }
        }
        return lista;
    }

    private List<Map<String, Object>> paradas(int linea, int calle, int interseccion) {
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        for (DatoParada parada : datos.paradas) {
            if (parada.lineas.contains(linea) && parada.calle == calle && parada.interseccion == interseccion) {
                lista.add(objeto("Codigo", parada.codigo, "Identificador", parada.identificador, "Descripcion", parada.descripcion));
            }
        }
        return lista;
    }

    /** Arribos a la parada de la linea pedida o, con empresas, de cada linea de esas empresas que pasa por ella. */
    private void arribos(Map<String, Object> json, String identificador, int codigoLinea, List<String> empresas) {
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        json.put("Arribos", lista);
        DatoParada parada = null;
        for (DatoParada candidata : datos.paradas) {
            if (candidata.identificador.equals(identificador)) {
                parada = candidata;
            }
        }
        if (parada == null) {
            json.put("MensajeEstado", "Parada inexistente");
            return;
        }
        if (empresas == null && !parada.lineas.contains(codigoLinea)) {
            json.put("MensajeEstado", "La parada no corresponde a la linea");
            return;
        }
        List<DatoColectivo> colectivos = new ArrayList<DatoColectivo>();
        for (DatoColectivo colectivo : datos.colectivos) {
            DatoLinea linea = linea(colectivo.linea);
            if (empresas == null ? colectivo.linea == codigoLinea
                    : parada.lineas.contains(colectivo.linea) && empresas.contains("" + linea.empresa)) {
                colectivos.add(colectivo);
            }
        }
        final DatoParada destino = parada;
        colectivos.sort(Comparator.comparingDouble(c -> distancia(c.latitud, c.longitud, destino.latitud, destino.longitud)));
        for (DatoColectivo colectivo : colectivos) {
            long minutos = (long) Math.ceil(distancia(colectivo.latitud, colectivo.longitud, parada.latitud, parada.longitud) / METROS_POR_MINUTO);
            lista.add(objeto("DescripcionLinea", linea(colectivo.linea).descripcion, "DescripcionBandera", colectivo.bandera,
                    "Arribo", minutos + " min", "Latitud", "" + colectivo.latitud, "Longitud", "" + colectivo.longitud,
                    "LatParada", "" + parada.latitud, "LongParada", "" + parada.longitud));
        }
        json.put("MensajeEstado", lista.isEmpty() ? "Sin datos" : "Ok");
    }

    /** Paradas de lineas de esas empresas a menos de RADIO_CERCANAS metros del punto, la mas cercana primero. */
    private List<Map<String, Object>> cercanas(final double latitud, final double longitud, List<String> empresas) {
        List<DatoParada> cercanas = new ArrayList<DatoParada>();
        for (DatoParada parada : datos.paradas) {
            boolean deLaEmpresa = false;
            for (int codigo : parada.lineas) {
                deLaEmpresa |= empresas.contains("" + linea(codigo).empresa);
            }
            if (deLaEmpresa && distancia(latitud, longitud, parada.latitud, parada.longitud) <= RADIO_CERCANAS) {
                cercanas.add(parada);
            }
        }
        cercanas.sort(Comparator.comparingDouble(p -> distancia(latitud, longitud, p.latitud, p.longitud)));
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        for (DatoParada parada : cercanas) {
            lista.add(objeto("Codigo", parada.codigo, "Identificador", parada.identificador, "Descripcion", parada.descripcion,
                    "CallePrincipal", nombreCalle(parada.calle), "CalleInterseccion", nombreCalle(parada.interseccion)));
        }
        return lista;
    }

    private List<Map<String, Object>> recorrido(int codigoLinea) {
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        DatoLinea linea = linea(codigoLinea);
        for (DatoPunto punto : linea == null ? new ArrayList<DatoPunto>() : linea.recorrido) {
            lista.add(objeto("Descripcion", punto.descripcion, "Latitud", "" + punto.latitud, "Longitud", "" + punto.longitud));
        }
        return lista;
    }

    private DatoLinea linea(int codigo) {
        for (DatoLinea linea : datos.lineas) {
            if (linea.codigo == codigo) {
                return linea;
            }
        }
        return null;
    }

    private String nombreCalle(int codigo) {
        for (DatoCalle calle : datos.calles) {
            if (calle.codigo == codigo) {
                return calle.descripcion;
            }
        }
        return "";
    }

    /** Distancia en metros, aproximada para distancias cortas. */
    static double distancia(double latitud1, double longitud1, double latitud2, double longitud2) {
        double x = Math.toRadians(longitud2 - longitud1) * Math.cos(Math.toRadians((latitud1 + latitud2) / 2));
        double y = Math.toRadians(latitud2 - latitud1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static Map<String, Object> objeto(Object... claveValor) {
        Map<String, Object> objeto = new LinkedHashMap<String, Object>();
        for (int i = 0; i < claveValor.length; i += 2) {
            objeto.put((String) claveValor[i], claveValor[i + 1]);
        }
        return objeto;
    }

    private static List<Element> hijos(Node nodo) {
        List<Element> hijos = new ArrayList<Element>();
        for (Node hijo = nodo.getFirstChild(); hijo != null; hijo = hijo.getNextSibling()) {
            if (hijo instanceof Element) {
                hijos.add((Element) hijo);
            }
        }
        return hijos;
    }

    private static String escapar(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

}
