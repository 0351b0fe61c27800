package lorverio.cuandollega.smpsanjuan.clases;

public class Util {

	public static final boolean IS_SUBLINEA = false;

	/**
	 * Direccion del servicio de paradas. La propiedad del sistema sw.paradas.url la reemplaza.
	 */
	public static String URL_SW_PARADAS = System.getProperty("sw.paradas.url",
			"http://sw.paradas.example/ModuloParadas/SWParadas.asmx");

}
