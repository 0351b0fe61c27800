/*
 * Stand-in for Google Play services' PolylineOptions (maps), which no registry reachable here
 * serves. ListaRecorridos only holds one, so the type is enough.
 */
package com.google.android.gms.maps.model;

public class PolylineOptions {

}
