/*
 * Holds a name, a description, a line text and a Drawable image for one entry. There is only the
 * default constructor, so every field stays null until its setter is called.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import android.graphics.drawable.Drawable;

public class LocalFavoritos {

	private String localNombre;

	private String localDescripcion;
	private String localLinea;
	private Drawable img;

	public String getLocalDescripcion() {
		return localDescripcion;
	}

	public void setLocalDescripcion(String localDescripcion) {
		this.localDescripcion = localDescripcion;
	}

	public Drawable getImg() {
		return img;
	}

	public void setImg(Drawable img) {
		this.img = img;
	}

	public String getLocalLinea() {
		return localLinea;
	}

	public void setLocalLinea(String localLinea) {
		this.localLinea = localLinea;
	}

	public String getLocalNombre() {
		return localNombre;
	}

	public void setLocalNombre(String localNombre) {
		this.localNombre = localNombre;
	}

}
