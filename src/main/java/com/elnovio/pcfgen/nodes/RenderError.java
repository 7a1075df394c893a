/*
 * Models a widget type with no members of its own beyond Widget.
 */
package com.elnovio.pcfgen.nodes;

public class RenderError extends Widget {
}
