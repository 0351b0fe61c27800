/*
 * Holds one route point with its label and its position as doubles, set in the constructor and
 * only read through the getters.
 */
package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Un punto del recorrido de una linea: descripcion y posicion.
 */
public class ObjetoRecorrido {

	String descripcion;
	double latitud;
	double longitud;

	public ObjetoRecorrido(String descripcion, double latitud, double longitud) {
		super();
		this.descripcion = descripcion;
		this.latitud = latitud;
		this.longitud = longitud;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public double getLatitud() {
		return latitud;
	}

	public double getLongitud() {
		return longitud;
	}

}
