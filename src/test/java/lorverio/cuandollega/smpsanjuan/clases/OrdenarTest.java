/*
 * Checks the two line orders of Ordenar on lists built by lineas, which numbers each Linea 0, 1, 2
 * and so on by its position, and compares only the descriptions.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class OrdenarTest {

    private static ArrayList<Linea> lineas(String... descripciones) {
        ArrayList<Linea> lineas = new ArrayList<Linea>();
        for (int i = 0; i < descripciones.length; i++) {
            lineas.add(new Linea(i, descripciones[i], ""));
        }
        return lineas;
    }

    private static List<String> descripciones(List<Linea> lineas) {
        List<String> descripciones = new ArrayList<String>();
        for (Linea linea : lineas) {
            descripciones.add(linea.get_descripcion());
        }
        return descripciones;
    }

    @Test
    public void ordenarLineasPoneElNumeroInicialPrimeroYDespuesElTexto() {
        // 2a comes before 2B although 'B' has a lower character code than 'a', so lines with the
        // same number are ordered by text ignoring case.
        assertEquals(Arrays.asList("2a", "2B", "10A", "120", "Troncal Este"),
                descripciones(Ordenar.ordenarLineas(lineas("10A", "Troncal Este", "2B", "120", "2a"))));
    }

    @Test
    public void ordenarLineasComboPoneLosEnterosEnOrdenNumericoYDespuesElTexto() {
        // Whole numbers sort numerically, 2 before 10, not as text.
        assertEquals(Arrays.asList("2", "10", "a", "B"), descripciones(Ordenar.ordenarLineasCombo(lineas("10", "B", "2", "a"))));
    }

}
