package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RiskClassInput;

public class RiskClassInputCompiler extends InputCompiler<RiskClassInput> {
}
