/*
 * Maps a Linea to the ORMLite table "Linea", with an integer id column and two non-null string
 * columns, and toString returns the description.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Linea")
public class Linea {

	/**
	 * _codigo is the primary key, so two Linea objects with the same code map to the same row.
	 */
	@DatabaseField(canBeNull = false, id = true)
	private int _codigo;
	@DatabaseField(canBeNull = false)
	private String _descripcion;
	@DatabaseField(canBeNull = false)
	private String _fechaUltimaGeneracion;

	@Override
	public String toString() {
		return _descripcion;

	}

	public Linea(int codigo, String descripcion, String FechaUltimaGeneracion) {
		super();
		this._codigo = codigo;
		this._descripcion = descripcion;
		_fechaUltimaGeneracion = FechaUltimaGeneracion;
	}

	/**
	 * ORMLite needs this no-argument constructor to create instances when it reads rows.
	 */
	public Linea() {

	}

	public int get_codigo() {
		return _codigo;
	}

	public void set_codigo(int codigo) {
		this._codigo = codigo;
	}

	public String get_descripcion() {
		return _descripcion;
	}

	public void set_descripcion(String descripcion) {
		this._descripcion = descripcion;
	}

	public String get_fechaUltimaGeneracion() {
		return _fechaUltimaGeneracion;
	}

	public void set_fechaUltimaGeneracion(String FechaUltimaGeneracion) {
		_fechaUltimaGeneracion = FechaUltimaGeneracion;
	}

}
