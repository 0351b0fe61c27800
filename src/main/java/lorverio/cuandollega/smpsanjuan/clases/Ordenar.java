/*
 * Sorts Linea lists by description. ordenarLineas sorts the given list in place, by leading number
 * when both descriptions start with digits, and by case-insensitive text otherwise or on a tie.
 * ordenarLineasCombo puts fully numeric descriptions first, in numeric order, and the rest after
 * them alphabetically. It clears the caller's list and returns a different list, or null if
 * anything throws.
 */
package lorverio.cuandollega.smpsanjuan.clases;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Ordenar {

	public static ArrayList<Linea> ordenarLineas(ArrayList<Linea> lineas) {
		final Pattern patron = Pattern.compile("^\\d+");// ^ : Inicio de la
                                                        // frase. \d: digito
		Comparator<Linea> c = new Comparator<Linea>() {
			@Override
			public int compare(Linea object1, Linea object2) {
				int comparison;
				Matcher m = patron.matcher(object1.get_descripcion());
				if (!m.find()) {
					comparison = object1.get_descripcion().compareToIgnoreCase(
							object2.get_descripcion());

				} else {
					Integer number1 = Integer.parseInt(m.group());
					m = patron.matcher(object2.get_descripcion());
					// When only one description starts with digits, plain text order applies, so
					// "10" against "A" puts "10" first because digits sort before letters.
					if (!m.find()) {
						comparison = object1.get_descripcion()
								.compareToIgnoreCase(object2.get_descripcion());

					} else {
						Integer number2 = Integer.parseInt(m.group());
						// For "10A" and "9B" the numbers 10 and 9 decide, so "9B" comes first.
						// "5a" and "5B" tie on 5 and fall back to text order.
						comparison = number1.compareTo(number2);
						if (comparison == 0) {
							comparison = object1.get_descripcion()
									.compareToIgnoreCase(
											object2.get_descripcion());

						}
					}
				}
				return comparison;
			}

		};
		Collections.sort(lineas, c);
		return lineas;
	}

	public static ArrayList<Linea> ordenarLineasCombo(ArrayList<Linea> lineas) {// separa
                                                                                // enteros
                                                                                // de
                                                                                // strings

		ArrayList<Linea> enteros = new ArrayList<Linea>();
		ArrayList<Linea> string = new ArrayList<Linea>();
		ArrayList<Linea> lineasOrdenadas = null;
		try {
			for (int i = 0; i < lineas.size(); i++) {
				if (isInteger(lineas.get(i).get_descripcion()) == true)// si es
                                                                       // entero
					enteros.add(lineas.get(i));// guardo en arraylist int
				else
					string.add(lineas.get(i)); // guardo en arraylist string

			}

			enteros = ordenarNumeros(enteros); // ordeno lineas de integers
			// The caller's list ends up empty; the list returned is the enteros list.
			lineas.clear(); // limpio donde estaban las lineas desordenadas
			lineasOrdenadas = enteros;
			if (string.size() > 1) {

				Collections.sort(string, new Comparator<Linea>() {

					@Override
					public int compare(Linea l1, Linea l2) {

						return l1.get_descripcion().compareToIgnoreCase(
								l2.get_descripcion());

					}
				});
			}

			int j = enteros.size() + string.size();
			int k = enteros.size();
			// ii - k runs from 0 to string.size() - 1, appending each text line after the numeric
			// ones.
			for (int ii = k; ii < j; ii++) {// empiezo desde k donde finaliza
                                            // integer

				lineasOrdenadas.add(string.get(ii - k));
			}

		} catch (Exception e) {
			lineasOrdenadas = null;

		}
		return lineasOrdenadas;
	}

	private static ArrayList<Linea> ordenarNumeros(ArrayList<Linea> numeros) {
		boolean ordenado = false;
		int cuentaintercambios = 0;
		// Repeats bubble-sort passes until one pass makes no swap. For 3,1,2 the first pass yields
		// 1,2,3 with two swaps, and the second pass confirms the order.
		while (!ordenado) {
			for (int i = 0; i < numeros.size() - 1; i++) {
				if (Integer.valueOf(numeros.get(i).get_descripcion()) > Integer
						.valueOf(numeros.get(i + 1).get_descripcion())) {
					Linea aux = numeros.get(i);
					numeros.set(i, numeros.get(i + 1));
					numeros.set(i + 1, aux);
					cuentaintercambios++;
				}
			}
			if (cuentaintercambios == 0) {
				ordenado = true;

			}
			cuentaintercambios = 0;
		}
		return numeros;
	}

	/**
	 * Returns true only when the whole string parses as an int, so "12A", null, or a number beyond
	 * int range is treated as text.
	 */
	private static boolean isInteger(String number) {

		boolean isValidInt = false;
		try {
			Integer.parseInt(number);
			isValidInt = true;
		} catch (Exception nfe) {
		}

		return isValidInt;
	}

}
