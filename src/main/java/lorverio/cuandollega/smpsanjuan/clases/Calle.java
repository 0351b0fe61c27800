/*
 * Holds one street as the service returns it: an integer code, a full name, a short name and a
 * locality, set once by the constructor and then only read through the getters.
 */
package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Codigo, nombre, nombre abreviado y localidad de una calle.
 */
public class Calle {

	int codigoCalle;
	String nombreCalle;
	String abrevCalle;
	String localidad;

	public Calle(int codigoCalle, String nombreCalle, String abrevCalle, String localidad) {
		super();
		this.codigoCalle = codigoCalle;
		this.nombreCalle = nombreCalle;
		this.abrevCalle = abrevCalle;
		this.localidad = localidad;
	}

	public int getCodigoCalle() {
		return codigoCalle;
	}

	public String getNombreCalle() {
		return nombreCalle;
	}

	public String getAbrevCalle() {
		return abrevCalle;
	}

	public String getLocalidad() {
		return localidad;
	}

}
