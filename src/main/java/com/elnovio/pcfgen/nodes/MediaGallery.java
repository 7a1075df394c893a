/*
 * Node type that takes all of its behaviour from Widget unchanged.
 */
package com.elnovio.pcfgen.nodes;

public class MediaGallery extends Widget {
}
