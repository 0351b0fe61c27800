/*
 * Pairs an integer code with a name string, both set by the constructor and exposed through
 * getters and setters that do no checks.
 */
package lorverio.cuandollega.smpsanjuan.clases;

public class Pais {
	int _codigo;
	String _nombrePais;

	public Pais(int codigo, String nombrePais) {
		super();
		this._codigo = codigo;
		this._nombrePais = nombrePais;

	}

	public int get_codigo() {
		return _codigo;
	}

	public void set_codigo(int codigo) {
		this._codigo = codigo;
	}

	public String get_nombrePais() {
		return _nombrePais;
	}

	public void set_nombrePais(String nombrePais) {
		this._nombrePais = nombrePais;
	}

}
