/*
 * Stand-in for ksoap2-android's SoapObject: the method to call, its namespace and its parameters,
 * in the order they are added.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    final String namespace;
    final String name;
    final List<String> nombres = new ArrayList<String>();
    final List<Object> valores = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        nombres.add(name);
        valores.add(value);
        return this;
    }

}
