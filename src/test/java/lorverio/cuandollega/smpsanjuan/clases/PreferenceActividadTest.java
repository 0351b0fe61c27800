/*
 * Checks that a PreferenceActividad subclass which asks for a custom title shows the app name in
 * the titulo view of that bar.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorverio.cuandollega.smpsanjuan.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActividadTest {

    public static class Ajustes extends PreferenceActividad {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Window features must be requested before the content is set, so this call comes
            // before super.onCreate.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void muestraLaBarraDeTituloPropia() {
        Ajustes ajustes = Robolectric.buildActivity(Ajustes.class).setup().get();
        TextView titulo = ajustes.findViewById(R.id.titulo);
        assertEquals(ajustes.getString(R.string.app_name), titulo.getText().toString());
    }

}
