/*
 * Input compiler for industry code inputs; InputCompiler supplies all behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IndustryCodeInput;

public class IndustryCodeInputCompiler
    extends InputCompiler<IndustryCodeInput>
{
}
