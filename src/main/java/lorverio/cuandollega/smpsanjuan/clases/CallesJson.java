package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Una calle de la respuesta JSON: codigo y descripcion, ambos como texto.
 */
public class CallesJson {

	String Codigo;
	String Descripcion;

	public String getCodigo() {
		return Codigo;
	}

	public String getDescripcion() {
		return Descripcion;
	}

}
