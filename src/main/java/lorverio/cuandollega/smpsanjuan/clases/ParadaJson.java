/*
 * Holds the values of one Parada in capitalized fields: an integer code, an identifier, a
 * description and two street texts. The three-argument constructor leaves CalleInterseccion and
 * CallePrincipal null, while the five-argument one sets every field.
 */
package lorverio.cuandollega.smpsanjuan.clases;

public class ParadaJson {

	int Codigo;
	String Identificador;
	String Descripcion;
	String CalleInterseccion;
	String CallePrincipal;

	//Basico
	public ParadaJson(int Codigo, String Identificador, String Descripcion) {
		super();
		this.Codigo = Codigo;
		this.Identificador = Identificador;
		this.Descripcion = Descripcion;
		
	}

	/**
	 * CalleInterseccion comes before CallePrincipal here. Since both are Strings, swapping them at
	 * a call site still compiles and stores each value in the other field.
	 */
	public ParadaJson(int Codigo, String Identificador, String Descripcion, String CalleInterseccion,
			String CallePrincipal) {
		super();
		this.Codigo = Codigo;
		this.Identificador = Identificador;
		this.Descripcion = Descripcion;
		this.CalleInterseccion = CalleInterseccion;
		this.CallePrincipal = CallePrincipal;
		
	}

	public int getCodigo() {
		return Codigo;
	}

	public void setCodigo(int codigo) {
		Codigo = codigo;
	}

	public String getIdentificador() {
		return Identificador;
	}

	public void setIdentificador(String identificador) {
		Identificador = identificador;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String descripcion) {
		Descripcion = descripcion;
	}

	public String getCallePrincipal() {
		return CallePrincipal;
	}

	public void setCallePrincipal(String callePrincipal) {
		CallePrincipal = callePrincipal;
	}

	public String getCalleInterseccion() {
		return CalleInterseccion;
	}

	public void setCalleInterseccion(String calleInterseccion) {
		CalleInterseccion = calleInterseccion;
	}

}
