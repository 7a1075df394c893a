/*
 * Iterator subtype that adds no behaviour of its own.
 */
package com.elnovio.pcfgen.nodes;

public class LocationRefIterator extends Iterator {
}
