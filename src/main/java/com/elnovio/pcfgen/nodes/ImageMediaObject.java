/*
 * A Widget subtype with no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class ImageMediaObject extends Widget {
}
