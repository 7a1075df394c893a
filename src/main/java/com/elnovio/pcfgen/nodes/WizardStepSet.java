/*
 * Section node with no behaviour of its own; WizardStepSetRef resolves references to this type.
 */
package com.elnovio.pcfgen.nodes;

public class WizardStepSet extends Section {
}
