/*
 * Drives Principal under Robolectric against a local ServidorParadas that each test starts and
 * afterwards stops. Arranque.lanzar starts the activity as the launcher does and waits for the
 * list or the toast. The tests cover the sorted list, the toast when the server is down, the exit
 * item, orientation locking and the early finish of a launcher start that is not the task root.
 */
package lorverio.cuandollega.smpsanjuan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import lorverio.cuandollega.smpsanjuan.clases.ListaActividad;
import lorverio.cuandollega.smpsanjuan.clases.Util;
import paradas.Arranque;
import paradas.ServidorParadas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    private ServidorParadas servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = ServidorParadas.iniciar();
        // Set before any activity starts, so its calls reach this server instead of the default
        // address.
        Util.URL_SW_PARADAS = servidor.getUrl();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void muestraLasLineasOrdenadas() throws Exception {
        ListAdapter lineas = Arranque.lanzar().getListAdapter();
        StringBuilder filas = new StringBuilder();
        for (int i = 0; i < lineas.getCount(); i++) {
            filas.append(lineas.getItem(i)).append(';');
        }
        // Lines with a leading number come first in numeric order, 2 < 10 < 21 < 120, and Troncal
        // Este, which has no number, comes last.
        assertEquals("2B;10A;21;120;Troncal Este;", filas.toString());
    }

    @Test
    public void sinServidorMuestraElAviso() throws Exception {
        // Stopping the server before launch makes the fetch fail, so the adapter stays null and
        // only the toast appears.
        servidor.detener();
        assertNull(Arranque.lanzar().getListAdapter());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sin_servicio), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void salirCierraLaPantalla() throws Exception {
        Principal principal = Arranque.lanzar();
        shadowOf(principal).clickMenuItem(ListaActividad.MENU_SALIR);
        assertTrue(principal.isFinishing());
    }

    @Test
    public void activarMenuItemHabilitaSalir() throws Exception {
        Principal principal = Arranque.lanzar();
        principal.openOptionsMenu();
        // Disabling the item first makes the next assertions prove that ActivarMenuItem turns it
        // back on; menuOpciones is the static menu filled when the menu opened.
        ListaActividad.menuOpciones.findItem(ListaActividad.MENU_SALIR).setEnabled(false);
        ListaActividad.ActivarMenuItem(ListaActividad.MENU_SALIR);
        assertEquals("Salir", ListaActividad.menuOpciones.findItem(ListaActividad.MENU_SALIR).getTitle().toString());
        assertTrue(ListaActividad.menuOpciones.findItem(ListaActividad.MENU_SALIR).isEnabled());
    }

    @Test
    public void fijaLaOrientacionActualYLaLibera() throws Exception {
        Principal principal = Arranque.lanzar();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, principal.getRequestedOrientation());
        // With the default portrait qualifiers the lock picks portrait; after switching to land it
        // picks landscape, and releasing returns to unspecified.
        principal.fijarPantalla();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, principal.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("land");
        principal.fijarPantalla();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, principal.getRequestedOrientation());
        principal.liberarPantalla();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, principal.getRequestedOrientation());
    }

    @Test
    public void otroArranqueQueNoEsRaizSeCierra() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<Principal> controlador = Robolectric.buildActivity(Principal.class, intent);
        shadowOf(controlador.get()).setIsTaskRoot(false);
        assertTrue(controlador.create().get().isFinishing());
        // The main looper is idled before a second activity is built without the
        // setIsTaskRoot(false) override, and that one is expected to stay open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Robolectric.buildActivity(Principal.class, intent).create().get().isFinishing());
    }

}
