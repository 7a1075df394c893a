/*
 * Toolbar flag widget with no behaviour beyond the Widget base.
 */
package com.elnovio.pcfgen.nodes;

public class ToolbarFlag extends Widget
{
}
