/*
 * Declares a public class in the clases package that has no members.
 */
package lorverio.cuandollega.smpsanjuan.clases;

public class GrupoLinea {

}
