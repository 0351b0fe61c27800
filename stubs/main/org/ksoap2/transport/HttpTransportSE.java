/*
 * Stand-in for ksoap2-android's HttpTransportSE: POSTs the envelope's SOAP 1.1 request to the url
 * within the timeout and hands the answer back to the envelope. An HTTP error throws.
 */
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {

    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        byte[] pedido = envelope.escribir();
        HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
        try {
            conexion.setConnectTimeout(timeout);
            conexion.setReadTimeout(timeout);
            conexion.setRequestMethod("POST");
            conexion.setDoOutput(true);
            conexion.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            conexion.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            conexion.setFixedLengthStreamingMode(pedido.length);
            try (OutputStream salida = conexion.getOutputStream()) {
                salida.write(pedido);
            }
            int codigo = conexion.getResponseCode();
            if (codigo != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + codigo + " " + conexion.getResponseMessage());
            }
            try (InputStream entrada = conexion.getInputStream()) {
                envelope.leer(entrada);
            }
        } finally {
            conexion.disconnect();
        }
    }

}
