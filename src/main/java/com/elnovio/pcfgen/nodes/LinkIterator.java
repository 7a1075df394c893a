/*
 * Iterator node for links that inherits all of its behavior from Iterator.
 */
package com.elnovio.pcfgen.nodes;

public class LinkIterator extends Iterator {
}
