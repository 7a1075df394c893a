/*
 * Wizard node type that adds nothing to the base Wizard.
 */
package com.elnovio.pcfgen.nodes;

public class NewClaimWizard extends Wizard {
}
