package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Un proximo arribo a una parada. Con el constructor de cinco datos, la posicion de la parada queda
 * en null; ese constructor tambien lleva en linea un codigo de estado ("-9" sin datos, "-4" parada
 * inexistente, "-3" la parada no corresponde a la linea, "-1" error).
 */
public class ProximoArribo {

	String linea;
	String bandera;
	String arribo;
	String latitud;
	String longitud;
	String latParada;
	String longParada;

	public ProximoArribo(String linea, String bandera, String arribo, String latitud, String longitud) {
		super();
		this.linea = linea;
		this.bandera = bandera;
		this.arribo = arribo;
		this.latitud = latitud;
		this.longitud = longitud;
	}

	public ProximoArribo(String linea, String bandera, String arribo, String latitud, String longitud,
			String latParada, String longParada) {
		this(linea, bandera, arribo, latitud, longitud);
		this.latParada = latParada;
		this.longParada = longParada;
	}

	public String getLinea() {
		return linea;
	}

	public String getBandera() {
		return bandera;
	}

	public String getArribo() {
		return arribo;
	}

	public String getLatitud() {
		return latitud;
	}

	public String getLongitud() {
		return longitud;
	}

	public String getLatParada() {
		return latParada;
	}

	public String getLongParada() {
		return longParada;
	}

}
