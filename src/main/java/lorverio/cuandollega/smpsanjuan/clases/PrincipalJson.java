package lorverio.cuandollega.smpsanjuan.clases;

/**
 * Respuesta JSON de cada metodo del servicio de paradas, leida con Gson. Los campos se llaman como
 * las claves del JSON; los que la respuesta no trae quedan en null.
 */
public class PrincipalJson {

	JsonLineas[] Lineas;
	CallesJson[] Calles;
	ParadaJson[] Parada;
	ArribosJson[] Arribos;
	PuntosJson[] Puntos;
	String MensajeEstado;

	public JsonLineas[] getLineas() {
		return Lineas;
	}

	public CallesJson[] getCalles() {
		return Calles;
	}

	public ParadaJson[] getParada() {
		return Parada;
	}

	public ArribosJson[] getArribos() {
		return Arribos;
	}

	public PuntosJson[] getPuntos() {
		return Puntos;
	}

	public String getMensajeEstado() {
		return MensajeEstado;
	}

}
