/*
 * Holds an identifier, a description, a street text and a lines string as plain strings. The
 * three-argument constructor leaves lineas null.
 */
package lorverio.cuandollega.smpsanjuan.clases;

public class ParadaCercana {
	String idParada;
	String descripcion;
	String callePrincipal;
	String lineas;

	public ParadaCercana(String idParada, String descripcion, String callePrincipal, String lineas) {
		super();
		this.idParada = idParada;
		this.descripcion = descripcion;
		this.callePrincipal = callePrincipal;
		this.lineas = lineas;

	}
	
	/**
	 * The third argument goes into callePrincipal, the same field the four-argument constructor
	 * fills from its callePrincipal argument.
	 */
	public ParadaCercana(String idParada, String descripcion, String calleInterseccion) {
		super();
		this.idParada = idParada;
		this.descripcion = descripcion;
		this.callePrincipal = calleInterseccion;
	}

	public String getIdParada() {
		return idParada;
	}

	public void setIdParada(String idParada) {
		this.idParada = idParada;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Reads callePrincipal. There is no separate intersection field, so this getter and
	 * setCallePrincipal share one value.
	 */
	public String getCalleInterseccion() {
		return callePrincipal;
	}

	public void setCallePrincipal(String callePrincipal) {
		this.callePrincipal = callePrincipal;
	}

	public String getLineas() {
		return lineas;
	}

	public void setLineas(String lineas) {
		this.lineas = lineas;
	}

}
