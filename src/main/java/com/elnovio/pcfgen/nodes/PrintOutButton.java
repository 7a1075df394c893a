package com.elnovio.pcfgen.nodes;

/**
 * PrintOut moves these into the generated toolbar.
 */
public class PrintOutButton extends ToolbarButton {

}
