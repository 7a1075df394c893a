/*
 * Adds no checks; panel definitions get SectionVerifier's checks unchanged.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.AbstractPanelDef;

public class AbstractPanelDefVerifier<T extends AbstractPanelDef> extends SectionVerifier<T>
{

}
