/*
 * Binds CellCompiler to PrivacyCell nodes and overrides nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrivacyCell;

public class PrivacyCellCompiler extends CellCompiler<PrivacyCell> {
}
