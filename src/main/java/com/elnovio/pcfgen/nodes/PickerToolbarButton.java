/*
 * Toolbar button that is a PickerListener, with hasOnPick supplied by inherited code.
 */
package com.elnovio.pcfgen.nodes;

public class PickerToolbarButton extends ToolbarButton implements PickerListener {

}
