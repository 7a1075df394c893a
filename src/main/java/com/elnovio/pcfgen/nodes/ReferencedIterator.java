/*
 * Adds nothing to ReferencedWidget; only its distinct type sets it apart.
 */
package com.elnovio.pcfgen.nodes;

public class ReferencedIterator extends ReferencedWidget {
}
