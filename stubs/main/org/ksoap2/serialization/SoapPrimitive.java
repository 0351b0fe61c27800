/*
 * Stand-in for ksoap2-android's SoapPrimitive: the text of one element of the answer.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String valor;

    SoapPrimitive(String valor) {
        this.valor = valor;
    }

    @Override
    public String toString() {
        return valor;
    }

}
