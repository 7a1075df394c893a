/*
 * An Iterator subclass that declares no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class CellIterator extends Iterator {

}
