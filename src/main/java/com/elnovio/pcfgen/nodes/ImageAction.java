/*
 * An Image subtype that ImageActionCell creates as its value widget.
 */
package com.elnovio.pcfgen.nodes;

public class ImageAction extends Image {
}
