/*
 * Provides a PreferenceActivity with shared screen handling. onCreate finishes an instance started
 * from the launcher that is not the task root, and setContentView applies a custom title bar after
 * each layout. fijarPantalla locks the orientation currently shown, and liberarPantalla releases
 * that lock.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.Menu;
import android.view.Surface;
import android.view.Window;

import lorverio.cuandollega.smpsanjuan.R;

public class PreferenceActividad extends PreferenceActivity {

    Intent intent;
    public String TAG = "| PREFERENCE ACTIVITY |";
    /**
     * custom starts true and nothing here changes it, so setTitle applies the custom title on
     * every call.
     */
    private static boolean custom = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher starts the app while its task already holds activities, finishing here
        // returns the user to the existing stack instead of opening a second copy.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                Log.i(TAG, "Main Activity is not the root.  Finishing Main Activity instead of launching.");
                finish();
            }
        }
    }

    // Aplica la barra de titulo personalizada
    public void setTitle() {
        if (custom) {
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.windows_title);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // setTitle runs after the layout is set because the custom title is applied with
        // setFeatureInt, which Android expects after setContentView.
        setTitle();
    }

    public static void ActivarMenuItem(int Opsel) {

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

        return true;
    }

    public void fijarPantalla() {

        if (Build.VERSION.SDK_INT >= 14) {
            switch (getResources().getConfiguration().orientation) {
                // Orientacion en Portrait
                case Configuration.ORIENTATION_PORTRAIT:
                    if (Build.VERSION.SDK_INT < 8)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    else {
                        // In portrait, rotation 90 or 180 locks reverse portrait, and 0 or 270
                        // locks normal portrait.
                        final int rotation = getWindowManager().getDefaultDisplay().getRotation();
                        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180)
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        else
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    if (Build.VERSION.SDK_INT < 8)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    else {
                        final int rotation = getWindowManager().getDefaultDisplay().getRotation();
                        // In landscape, rotation 0 or 90 locks normal landscape, and 180 or 270
                        // locks reverse landscape.
                        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_0)
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        else
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

                    }
                    break;
            }
        } else
        {

            // Below API 14 only portrait is locked. Any other orientation falls back to
            // SCREEN_ORIENTATION_USER, which follows the user's preference instead of fixing
            // landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }

    }

    // Funcion para habilitar la orientacion del dispositivo
    public void liberarPantalla() {
        // UNSPECIFIED lets the system choose the orientation again, undoing any lock set by
        // fijarPantalla.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    }

}
