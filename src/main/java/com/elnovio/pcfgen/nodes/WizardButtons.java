/*
 * A widget type that adds no behaviour to Widget.
 */
package com.elnovio.pcfgen.nodes;

public class WizardButtons extends Widget {
}
