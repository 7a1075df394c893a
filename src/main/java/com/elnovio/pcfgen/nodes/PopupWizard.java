/*
 * Another wizard node type that declares no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class PopupWizard extends Wizard {
}
