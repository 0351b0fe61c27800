/*
 * Fetches the bus lines on a background thread and shows them sorted. onCreate returns early if
 * the activity is already finishing; otherwise it constructs ServicioWebSoap, locks the
 * orientation and starts the fetch. The result goes back to the UI thread, where mostrarLineas
 * fills the list or shows a toast and then unlocks the orientation.
 */
package lorverio.cuandollega.smpsanjuan;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import lorverio.cuandollega.smpsanjuan.clases.Linea;
import lorverio.cuandollega.smpsanjuan.clases.ListaActividad;
import lorverio.cuandollega.smpsanjuan.clases.Ordenar;
import lorverio.cuandollega.smpsanjuan.servidor.ServicioWebSoap;

/**
 * Pantalla de inicio: lista las lineas del servicio de paradas, ordenadas.
 */
public class Principal extends ListaActividad {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate may already have finished the activity, as for a launcher start that is
        // not the task root, and then nothing is loaded.
        if (isFinishing()) {
            return;
        }
        new ServicioWebSoap(this);
        // La pantalla no gira mientras se cargan las lineas
        fijarPantalla();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Linea> lineas = ServicioWebSoap.SWRecuperarLineas();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mostrarLineas(lineas);
                    }
                });
            }
        }).start();
    }

    //Muestra las lineas ordenadas, o un aviso si el servicio no respondio
    private void mostrarLineas(List<Linea> lineas) {
        if (lineas == null) {
            Toast.makeText(this, R.string.sin_servicio, Toast.LENGTH_LONG).show();
        } else {
            // The sort gets a new ArrayList, so it works on a copy of the list the service
            // returned.
            setListAdapter(new ArrayAdapter<Linea>(this, android.R.layout.simple_list_item_1,
                    Ordenar.ordenarLineas(new ArrayList<Linea>(lineas))));
        }
        liberarPantalla();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SALIR, Menu.NONE, R.string.salir);
        return super.onCreateOptionsMenu(menu);
    }

}
