package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Un arribo de la respuesta JSON: linea, bandera, tiempo de arribo, posicion del colectivo y
 * posicion de la parada, todo como texto.
 */
public class ArribosJson {

	String DescripcionLinea;
	String DescripcionBandera;
	String Arribo;
	String Latitud;
	String Longitud;
	String LatParada;
	String LongParada;

	public String getDescripcionLinea() {
		return DescripcionLinea;
	}

	public String getDescripcionBandera() {
		return DescripcionBandera;
	}

	public String getArribo() {
		return Arribo;
	}

	public String getLatitud() {
		return Latitud;
	}

	public String getLongitud() {
		return Longitud;
	}

	public String getLatParada() {
		return LatParada;
	}

	public String getLongParada() {
		return LongParada;
	}

}
