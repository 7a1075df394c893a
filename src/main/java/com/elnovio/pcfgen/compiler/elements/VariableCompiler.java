/*
 * Compiles a variable element: after the base node fields, initial value and type go into the
 * fields "_initialValueExpression" and "_typeName", while name and recalculate-on-refresh use the
 * default field mapping.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcfgen.nodes.Variable;

public class VariableCompiler<T extends Variable> extends PCFNodeCompiler<T> {
	@Override
    protected String getConfigClass() {
		return "com.elnovio.pl.web.symbol.VariableElementConfig";
	}

	@Override
    protected String getElementClass() {
		return "com.elnovio.pl.web.symbol.VariableElement";
	}

	@Override
	protected void addFields() {
		super.addFields();

		compile(VariableNode.INITIAL_VALUE, "_initialValueExpression");
		compile(VariableNode.NAME);
		compile(VariableNode.RECALCULATE_ON_REFRESH);
		compile(VariableNode.TYPE, "_typeName");
	}
}
