/*
 * Compiles an entry point parameter as a variable and also stores its location param attribute in
 * the _name field.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.EntryPointParameterNode;
import com.elnovio.pcfgen.nodes.EntryPointParameter;

public class EntryPointParameterCompiler
    extends VariableCompiler<EntryPointParameter>
{
  protected void addFields()
  {
    super.addFields();
    compile( EntryPointParameterNode.LOCATION_PARAM, "_name" );
  }
}
