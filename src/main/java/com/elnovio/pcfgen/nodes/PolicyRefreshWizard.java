/*
 * Wizard node type that adds nothing to its Wizard parent.
 */
package com.elnovio.pcfgen.nodes;

public class PolicyRefreshWizard extends Wizard {
}
