/*
 * Holds one Parada record: a code, an identifier, a description, a Point, street and intersection
 * texts, a date string and a line code. The three constructors fill different subsets and leave
 * the other fields null or 0. The point is set only through set_puntos, and toString returns the
 * identifier, so converting a Parada to a string shows that value.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import android.graphics.Point;

public class Parada {

	private int _codigo;
	private String _identificador;

	private String _descripcion;
	private Point _puntos;
	private String _nombreCalle;
	private String _interseccionCalle;
	private String _fechaUltimaGeneracion;
	private int _codigoLinea;


	/**
	 * Parameter order here is descripcion before identificador, while the three-argument
	 * constructor takes identificador first. Because both are Strings, mixing them up compiles
	 * without error.
	 */
	public Parada(int codigo, String descripcion, String identificador,String nombre_calle, 	String interseccion_calle
			, String FechaUltimaGeneracion, int codigoLinea) {
		super();
		this._codigo = codigo;
		this._identificador = identificador;
		this._descripcion = descripcion;
		this._interseccionCalle = interseccion_calle;
		this._nombreCalle = nombre_calle;
		this._fechaUltimaGeneracion = FechaUltimaGeneracion;
		this._codigoLinea = codigoLinea;
	}
	
	/**
	 * Leaves street, intersection, date and point null, and _codigoLinea at 0.
	 */
	public Parada(int codigo, String identificador, String descripcion) {
		super();
		this._codigo = codigo;
		this._identificador = identificador;
		this._descripcion = descripcion;
	}

	/**
	 * Same leading order as the full constructor, but the date stays null and _codigoLinea stays
	 * 0.
	 */
	public Parada(int codigo, String descripcion, String identificador, String calle,	String interCalle) {
		super();
		this._codigo = codigo;
		this._descripcion = descripcion;
		this._identificador = identificador;
		this._nombreCalle = calle;
		this._interseccionCalle = interCalle;
	}

	

	public int get_codigoLinea() {
		return _codigoLinea;
	}

	public void set_codigoLinea(int _codigoLinea) {
		this._codigoLinea = _codigoLinea;
	}

	@Override
	public String toString() {
		return _identificador;

	}

	public int get_codigo() {
		return _codigo;
	}

	public void set_codigo(int codigo) {
		this._codigo = codigo;
	}

	public String get_identificador() {
		return _identificador;
	}

	public void set_identificador(String identificador) {
		this._identificador = identificador;
	}

	public String get_descripcion() {
		return _descripcion;
	}

	public void set_descripcion(String descripcion) {
		this._descripcion = descripcion;
	}

	public Point get_puntos() {
		return _puntos;
	}

	public void set_puntos(Point puntos) {
		this._puntos = puntos;
	}

	public String get_nombreCalle() {
		return _nombreCalle;
	}

	public void set_nombreCalle(String _nombreCalle) {
		this._nombreCalle = _nombreCalle;
	}

	public String get_interseccionCalle() {
		return _interseccionCalle;
	}

	public void set_interseccionCalle(String _interseccionCalle) {
		this._interseccionCalle = _interseccionCalle;
	}

	public String get_fechaUltimaGeneracion() {
		return _fechaUltimaGeneracion;
	}

	public void set_fechaUltimaGeneracion(String FechaUltimaGeneracion) {
		this._fechaUltimaGeneracion = FechaUltimaGeneracion;
	}

}
