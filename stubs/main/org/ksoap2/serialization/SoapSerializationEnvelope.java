/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope: writes the SOAP 1.1 request for its
 * SoapObject and reads the first child of the answer's response element as a SoapPrimitive.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope {

    /** Con dotNet, los parametros van en el espacio de nombres del metodo. */
    public boolean dotNet;

    private SoapObject bodyOut;
    private Object response;

    public SoapSerializationEnvelope(int version) {
        // Solo se escribe SOAP 1.1
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    public Object getResponse() {
        return response;
    }

    /** El pedido: el metodo en su espacio de nombres y cada parametro como elemento hijo. */
    public byte[] escribir() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
                .append(SoapEnvelope.ENV).append("\"><soap:Body><").append(bodyOut.name)
                .append(" xmlns=\"").append(escapar(bodyOut.namespace)).append("\">");
        for (int i = 0; i < bodyOut.nombres.size(); i++) {
            String nombre = bodyOut.nombres.get(i);
            xml.append('<').append(nombre).append(dotNet ? ">" : " xmlns=\"\">")
                    .append(escapar(String.valueOf(bodyOut.valores.get(i)))).append("</").append(nombre).append('>');
        }
        xml.append("</").append(bodyOut.name).append("></soap:Body></soap:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Lee la respuesta; un Fault o un sobre sin cuerpo lanzan IOException. */
    public void leer(InputStream entrada) throws IOException {
        Document documento;
        try {
            DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
            fabrica.setNamespaceAware(true);
            documento = fabrica.newDocumentBuilder().parse(entrada);
        } catch (Exception e) {
            throw new IOException("Respuesta SOAP ilegible", e);
        }
        Element respuesta = primerHijo(documento.getElementsByTagNameNS(SoapEnvelope.ENV, "Body").item(0));
        if (respuesta == null) {
            throw new IOException("Respuesta SOAP sin cuerpo");
        }
        if ("Fault".equals(respuesta.getLocalName())) {
            throw new IOException("SOAP Fault: " + respuesta.getTextContent().trim());
        }
        Element resultado = primerHijo(respuesta);
        response = resultado == null ? null : new SoapPrimitive(resultado.getTextContent());
    }

    private static Element primerHijo(Node nodo) {
        for (Node hijo = nodo == null ? null : nodo.getFirstChild(); hijo != null; hijo = hijo.getNextSibling()) {
            if (hijo instanceof Element) {
                return (Element) hijo;
            }
        }
        return null;
    }

    private static String escapar(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

}
