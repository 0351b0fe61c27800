/*
 * Groups an integer code, an identifier string, an android.graphics.Point and a list of
 * GrupoLinea. All four are set by the single constructor and exposed through getters and setters.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import android.graphics.Point;

import java.util.List;

public class ParadaInterseccion {

	int codigoParada;
	String identificador;
	Point punto;
	List<GrupoLinea> grupolinea;

	public ParadaInterseccion(int codigoParada, String identificador, Point punto, List<GrupoLinea> grupolinea) {
		super();
		this.codigoParada = codigoParada;
		this.identificador = identificador;
		this.punto = punto;
		// Stores the list reference as given, so later changes made through the caller's list also
		// show up through getGrupolinea.
		this.grupolinea = grupolinea;
	}

	public int getCodigoParada() {
		return codigoParada;
	}

	public void setCodigoParada(int codigoParada) {
		this.codigoParada = codigoParada;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public Point getPunto() {
		return punto;
	}

	public void setPunto(Point punto) {
		this.punto = punto;
	}

	public List<GrupoLinea> getGrupolinea() {
		return grupolinea;
	}

	public void setGrupolinea(List<GrupoLinea> grupolinea) {
		this.grupolinea = grupolinea;
	}

}
