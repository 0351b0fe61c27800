package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Un punto del recorrido de una linea en la respuesta JSON. Latitud y longitud vienen como texto.
 */
public class PuntosJson {

	String Descripcion;
	String Latitud;
	String Longitud;

	public String getDescripcion() {
		return Descripcion;
	}

	public String getLatitud() {
		return Latitud;
	}

	public String getLongitud() {
		return Longitud;
	}

}
