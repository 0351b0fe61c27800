/*
 * Calls each static ServicioWebSoap method against a local ServidorParadas whose URL replaces
 * Util.URL_SW_PARADAS before each test, and checks the parsed results against the server's data.
 * The setup also constructs ServicioWebSoap with the application; the first test then gets its DAO
 * from DatabaseManager.getHelper() with nothing else run before it. The arribos helper reduces
 * arrival lists to 'line time' strings, so order and times are compared in one assertion.
 */
package lorverio.cuandollega.smpsanjuan.servidor;

import com.j256.ormlite.dao.Dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorverio.cuandollega.smpsanjuan.clases.Calle;
import lorverio.cuandollega.smpsanjuan.clases.Interseccion;
import lorverio.cuandollega.smpsanjuan.clases.Linea;
import lorverio.cuandollega.smpsanjuan.clases.ObjetoRecorrido;
import lorverio.cuandollega.smpsanjuan.clases.Parada;
import lorverio.cuandollega.smpsanjuan.clases.ProximoArribo;
import lorverio.cuandollega.smpsanjuan.clases.Util;
import lorverio.cuandollega.smpsanjuan.controlador.DatabaseManager;
import paradas.ServidorParadas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ServicioWebSoapTest {

    private ServidorParadas servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = ServidorParadas.iniciar();
        Util.URL_SW_PARADAS = servidor.getUrl();
        new ServicioWebSoap(RuntimeEnvironment.getApplication());
    }

    @After
    public void detener() {
        servidor.detener();
    }

    private static List<String> arribos(List<ProximoArribo> proximos) {
        List<String> arribos = new ArrayList<String>();
        for (ProximoArribo arribo : proximos) {
            arribos.add(arribo.getLinea() + " " + arribo.getArribo());
        }
        return arribos;
    }

    @Test
    public void dejaLaTablaLinea() throws Exception {
        Dao<Linea, Integer> dao = DatabaseManager.getHelper().getDao(Linea.class);
        // A row written with id 11 and read back by that id shows that the Linea table is usable.
        dao.create(new Linea(11, "10A", "2026-12-17"));
        assertEquals("10A", dao.queryForId(11).get_descripcion());
    }

    @Test
    public void recuperaLasLineas() {
        List<Linea> lineas = ServicioWebSoap.SWRecuperarLineas();
        // Lines come in the server's order, unsorted, so index 1 is code 12, 2B.
        assertEquals(5, lineas.size());
        assertEquals(12, lineas.get(1).get_codigo());
        assertEquals("2B", lineas.get(1).get_descripcion());
    }

    @Test
    public void recuperaLasCallesDeUnaLinea() {
        List<String> calles = new ArrayList<String>();
        for (Calle calle : ServicioWebSoap.SWRecuperarCallesPorLinea(12, "SAN JUAN")) {
            calles.add(calle.getCodigoCalle() + " " + calle.getNombreCalle());
        }
        assertEquals(Arrays.asList("1 AV. LIBERTADOR GRAL. SAN MARTIN", "7 AV. CORDOBA", "3 MENDOZA"), calles);
    }

    @Test
    public void recuperaLasInterseccionesDeUnaCalle() {
        List<String> intersecciones = new ArrayList<String>();
        for (Interseccion interseccion : ServicioWebSoap.SWRecuperarInterseccionPorLineaYCalle(12, 1, "SAN JUAN")) {
            intersecciones.add(interseccion.getCodigoInterseccion() + " " + interseccion.getNombreInterseccion());
        }
        assertEquals(Arrays.asList("3 MENDOZA", "4 GRAL. ACHA"), intersecciones);
    }

    @Test
    public void recuperaLasParadasDeUnaEsquina() {
        List<Parada> paradas = ServicioWebSoap.SWRecuperarParadasPorLineaCalleEInterseccion(11, 1, 4);
        // The list's text is expected to show each stop by its identifier.
        assertEquals("[SJ1002, SJ1008]", paradas.toString());
        assertEquals("Libertador y Gral. Acha", paradas.get(0).get_descripcion());
    }

    @Test
    public void recuperaLosProximosArribosEnOrden() {
        List<ProximoArribo> arribos = ServicioWebSoap.SWRecuperarProximosArribos("SJ1002", 11, "SAN JUAN");
        // Buses are ordered nearest first, and each time is the distance in metres divided by 300,
        // rounded up, followed by ' min'.
        assertEquals(Arrays.asList("10A 3 min", "10A 6 min"), arribos(arribos));
        assertEquals("-68.5255", arribos.get(0).getLongParada());
        // LongParada is the stop's longitude, while Longitud is the bus's.
        assertEquals("-68.534", arribos.get(0).getLongitud());
    }

    @Test
    public void losArribosConErrorTraenSuCodigo() {
        // The status codes are -4 for an unknown stop, -3 for a stop the line does not serve and
        // -9 when there is no arrival.
        assertEquals("-4", ServicioWebSoap.SWRecuperarProximosArribos("SJ9999", 11, "SAN JUAN").get(0).getLinea());
        assertEquals("-3", ServicioWebSoap.SWRecuperarProximosArribos("SJ1007", 11, "SAN JUAN").get(0).getLinea());
        assertEquals("-9", ServicioWebSoap.SWRecuperarProximosArribos("SJ1004", 14, "SAN JUAN").get(0).getLinea());
    }

    @Test
    public void sinServidorDevuelveNull() {
        servidor.detener();
        // With the server down, the call returns null instead of throwing.
        assertNull(ServicioWebSoap.SWRecuperarProximosArribos("SJ1002", 11, "SAN JUAN"));
    }

    @Test
    public void recuperaLosArribosDeTodasLasLineasDeUnaParada() {
        // Arrivals of every line at SJ1002 (2B, 10A and 120) are merged into one list, ordered by
        // each bus's distance to the stop.
        assertEquals(Arrays.asList("2B 2 min", "10A 3 min", "120 3 min", "10A 6 min"),
                arribos(ServicioWebSoap.SWRecuperarProximosArribosDesdeParadasCercanas("SJ1002", 0, "SAN JUAN")));
    }

    @Test
    public void recuperaLasParadasCercanasALaMasCercanaPrimero() {
        // Only stops within 500 m of the point are listed, nearest first.
        List<Parada> paradas = ServicioWebSoap.SWRecuperarParadasCercanas("-31.5374", "-68.5288");
        assertEquals("[SJ1001, SJ1008, SJ1002, SJ1004]", paradas.toString());
        assertEquals("AV. JOSE IGNACIO DE LA ROZA", paradas.get(3).get_nombreCalle());
        assertEquals("MENDOZA", paradas.get(3).get_interseccionCalle());
    }

    @Test
    public void recuperaElRecorridoDeUnaLinea() {
        List<ObjetoRecorrido> recorrido = ServicioWebSoap.SWRecuperarRecorridos(12);
        assertEquals(3, recorrido.size());
        assertEquals("Mendoza y Cordoba", recorrido.get(1).getDescripcion());
        // The coordinates arrive as text and are compared as doubles within 1e-9.
        assertEquals(-31.5420, recorrido.get(1).getLatitud(), 1e-9);
        assertEquals(-68.5290, recorrido.get(1).getLongitud(), 1e-9);
    }

}
