/*
 * Menu item that is a PickerListener, with hasOnPick supplied by inherited code.
 */
package com.elnovio.pcfgen.nodes;

public class PickerMenuItem extends MenuItem implements PickerListener {
}
