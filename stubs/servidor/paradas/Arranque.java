/*
 * The start command's host part: Robolectric stands in for the phone. Starts the stand-in stop
 * server on a free port of 127.0.0.1 (unless sw.paradas.url is given), launches Principal as the
 * launcher does, waits for the lines and prints what the screen shows.
 * Run: mvn -q test -Dtest=Arranque
 */
package paradas;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lorverio.cuandollega.smpsanjuan.Principal;
import lorverio.cuandollega.smpsanjuan.clases.ListaActividad;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        ServidorParadas servidor = null;
        if (System.getProperty("sw.paradas.url") == null) {
            servidor = ServidorParadas.iniciar();
            System.setProperty("sw.paradas.url", servidor.getUrl());
        }
        Principal principal = lanzar();
        System.out.println("== " + principal.getTitle());
        ListAdapter lineas = principal.getListAdapter();
        for (int i = 0; lineas != null && i < lineas.getCount(); i++) {
            System.out.println("  " + lineas.getItem(i));
        }
        if (lineas == null) {
            System.out.println("  (aviso) " + ShadowToast.getTextOfLatestToast());
        }
        principal.openOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ListaActividad.menuOpciones;
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("  [menu] " + menu.getItem(i).getTitle());
        }
        if (servidor != null) {
            servidor.detener();
        }
    }

    /** Lanza Principal como el lanzador y espera a que muestre las lineas o el aviso. */
    public static Principal lanzar() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Principal principal = Robolectric.buildActivity(Principal.class, intent).setup().get();
        for (int i = 0; i < 500 && principal.getListAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return principal;
    }

}
