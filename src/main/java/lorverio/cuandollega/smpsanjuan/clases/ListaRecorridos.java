/*
 * Wraps a single Google Maps PolylineOptions so it can be stored and replaced through a getter and
 * a setter.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import com.google.android.gms.maps.model.PolylineOptions;

public class ListaRecorridos {
	PolylineOptions poly;
	public ListaRecorridos(PolylineOptions poly) {
		super();
		this.poly = poly;
	}
	public PolylineOptions getPoly() {
		return poly;
	}
	public void setPoly(PolylineOptions poly) {
		this.poly = poly;
	}
	
}
