package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.OrgInput;

/**
 * Uses InputCompiler unchanged for org inputs, because nothing is overridden.
 */
public class OrgInputCompiler  extends InputCompiler<OrgInput>{

}
