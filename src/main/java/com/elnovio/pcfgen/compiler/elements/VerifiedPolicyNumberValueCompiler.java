/*
 * Binds the picker-value compiler to its node type, adding no behavior.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.VerifiedPolicyNumberValue;

public class VerifiedPolicyNumberValueCompiler extends BasePickerValueCompiler<VerifiedPolicyNumberValue> {

}
