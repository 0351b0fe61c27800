/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope, which no registry reachable here serves.
 * Only SOAP 1.1 is written.
 */
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER11 = 110;

    /** Espacio de nombres del sobre SOAP 1.1. */
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

}
