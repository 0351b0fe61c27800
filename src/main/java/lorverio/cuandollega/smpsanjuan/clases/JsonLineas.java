/*
 * Carries four public string fields (CodigoLineaParada, Descripcion, CodigoEntidad,
 * CodigoEmpresa), all set together by the only constructor. Callers can read or replace them
 * directly or through the matching getters and setters, which do no checks.
 */
package lorverio.cuandollega.smpsanjuan.clases;

public class JsonLineas {

	/**
	 * The fields are public, so the getters and setters are not the only way to change them.
	 */
	public String CodigoLineaParada;
	public String Descripcion;
	
	public String	CodigoEntidad;   
	public String CodigoEmpresa;
    public JsonLineas(String CodigoLineaParada, String Descripcion, String CodigoEntidad, String CodigoEmpresa) {
        this.CodigoLineaParada = CodigoLineaParada;
        this.Descripcion = Descripcion;
        this.CodigoEntidad = CodigoEntidad;
        this.CodigoEmpresa = CodigoEmpresa;
    }
	
	public String getDescripcion() {
		return Descripcion;
	}
	public void setDescripcion(String descripcion) {
		Descripcion = descripcion;
	}
	public String getCodigoEntidad() {
		return CodigoEntidad;
	}
	public void setCodigoEntidad(String codigoEntidad) {
		CodigoEntidad = codigoEntidad;
	}
	public String getCodigoEmpresa() {
		return CodigoEmpresa;
	}
	public void setCodigoEmpresa(String codigoEmpresa) {
		CodigoEmpresa = codigoEmpresa;
	}
	public String getCodigoLineaParada() {
		return CodigoLineaParada;
	}
	public void setCodigoLineaParada(String codigoLineaParada) {
		CodigoLineaParada = codigoLineaParada;
	}
	
}
