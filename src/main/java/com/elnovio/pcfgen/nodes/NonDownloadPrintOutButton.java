/*
 * Toolbar button variant that takes all of its behaviour from ToolbarButton.
 */
package com.elnovio.pcfgen.nodes;

public class NonDownloadPrintOutButton extends ToolbarButton {
}
