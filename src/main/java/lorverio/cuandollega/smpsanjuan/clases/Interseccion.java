/*
 * Holds one intersection as an integer code, a name and an abbreviation, set through a constructor
 * and read or changed through getters and setters that do no validation.
 */
package lorverio.cuandollega.smpsanjuan.clases;

public class Interseccion {

	int codigoInterseccion;
	
	String nombreInterseccion;
	String abrevInterseccion;
	
	public Interseccion(int codigoInterseccion, String nombreInterseccion, String abrevInterseccion){
		super();
		this.codigoInterseccion = codigoInterseccion;
		this.nombreInterseccion = nombreInterseccion;
		this.abrevInterseccion = abrevInterseccion;
	}
	
	/**
	 * This constructor never sets abrevInterseccion, so getAbrevInterseccion returns null for
	 * objects built with it.
	 */
	public Interseccion(int codigoInterseccion, String nombreInterseccion) {
		super();
		this.codigoInterseccion = codigoInterseccion;
		this.nombreInterseccion = nombreInterseccion;
		
	}

	public int getCodigoInterseccion() {
		return codigoInterseccion;
	}

	public void setCodigoInterseccion(int codigoInterseccion) {
		this.codigoInterseccion = codigoInterseccion;
	}

	public String getNombreInterseccion() {
		return nombreInterseccion;
	}

	public void setNombreInterseccion(String nombreInterseccion) {
		this.nombreInterseccion = nombreInterseccion;
	}

	public String getAbrevInterseccion() {
		return abrevInterseccion;
	}

	public void setAbrevInterseccion(String abrevInterseccion) {
		this.abrevInterseccion = abrevInterseccion;
	}

}
