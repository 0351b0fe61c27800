package lorverio.cuandollega.smpsanjuan.clases;

import android.app.ListActivity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;

import lorverio.cuandollega.smpsanjuan.R;

/**
 * Base ListActivity whose static fields hold app-wide state, shared by every instance for the life
 * of the process.
 */
public class ListaActividad extends ListActivity {

    public static NotificationManager mNM;


    public static int sat_count = 0;
    public static final int MENU_SALIR = Menu.FIRST;

    /**
     * These flags are static. A value set by one screen is seen by all of them and lasts until the
     * process ends; nothing here saves them.
     */
    public static boolean enviarLoginDesconectado = false;
    public static boolean cerrarAplicacion = false;
    public static boolean desconectadoDelServidor = false;
    public static boolean appRunning = false;
    public static boolean islogueado = false;

    public static int NOTIFICATION = android.R.string.yes;

    public static String usuarioActivo = "";

    public static String aux_banderas = "";
    public static boolean isPathActive = false;
    // Menu de opciones de la pantalla activa, que ActivarMenuItem habilita
    public static Menu menuOpciones;
    Intent intent;
    public String TAG = "ACTIVIDAD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the window the framework
        // builds there.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // When the launcher starts the app while its task already exists, this activity is not the
        // task root. Finishing it returns the user to the existing task instead of stacking a
        // second copy.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                Log.i(TAG, "Main Activity is not the root.  Finishing Main Activity instead of launching.");
                finish();
            }
        }

    }

    /**
     * Does nothing here. PreferenceActividad is different: its setContentView applies a custom
     * title.
     */
    public void setTitle() {

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public static void ActivarMenuItem(int Opsel) {

        MenuItem menu = menuOpciones.findItem(Opsel);
        switch (Opsel) {
            case MENU_SALIR:
                menu.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    @Override
    protected void onResume() {

        super.onResume();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds no items itself; returning true still allows the menu to be shown.
        menuOpciones = menu;
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // MENU_SALIR finishes only this activity, and any other id returns false so the
        // framework handles it.
        switch (item.getItemId()) {

            //Salir
            case MENU_SALIR:
                finish();
                return true;
        }
        return false;
    }

    //Fija la orientacion actual de la pantalla

    public void fijarPantalla() {

        //Si la version del API (SDK) es >= 14
        if (Build.VERSION.SDK_INT >= 14) {

            //Acciones de acuerdo a la orientacion del dispositivo

            switch (getResources().getConfiguration().orientation) {
                //Orientacion en Portrait
                case Configuration.ORIENTATION_PORTRAIT:
                    //Si la version del API (SDK) es < 8
                    if (Build.VERSION.SDK_INT < 8) {
                        //Solicitar orientacion habilitada del dispositivo ajustada a Portrait
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    //Else si la version del API (SDK) >= 8
                    else {

                        //Obtener el giro actual de la pantalla
                        final int rotation = getWindowManager().getDefaultDisplay().getRotation();

                        //Si el giro es 90 o 180
                        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180) {
                            //Solicitar orientacion habilitada del dispositivo ajustada a Portrait invertido
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        } else {
                            //Solicitar orientacion habilitada del dispositivo ajustada a Portrait
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        }
                    }
                    break;
                //Orientacion en Landscape
                case Configuration.ORIENTATION_LANDSCAPE:
                    //Si la version del API (SDK) es < 8
                    if (Build.VERSION.SDK_INT < 8) {
                        //Solicitar orientacion habilitada del dispositivo ajustada a Landscape
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    //Else si la versioon del API (SDK) > = 8
                    else {
                        // Rotation is measured from the device's natural orientation. Mapping 0 or
                        // 90 to landscape and the rest to reverse landscape locks the screen the
                        // way it is currently held.
                        final int rotation = getWindowManager().getDefaultDisplay().getRotation();
                        //Si el giro es 90 o 0
                        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_0) {
                            //Solicitar orientacion habilitada del dispositivo ajustada a Landscape
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            //Solicitar orientacion habilitada del dispositivo ajustada a Landscape invertido
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

                        }
                    }
                    break;
            }
        }
        //Else
        else {

            // Before API 14, only portrait is locked exactly. Any other orientation falls back to
            // the user's preference instead of a fixed landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                //Solicitar orientacion habilitada del dispositivo ajustada a Portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            //Else
            else {
                //Solicitar la orientacion preferida por el usuario
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

            }
        }

    }

    //Funcion para habilitar la orientacion del dispositivo
    public void liberarPantalla() {
        // UNSPECIFIED hands orientation back to the system, undoing fijarPantalla.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


    }

}
