/*
 * Models a declared variable whose name, type and initial value live as attributes on the node. As
 * a SymbolElement it reports which attribute holds its name.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class Variable extends PCFNode implements SymbolElement {
  public Variable() {
  }

  public Variable(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  public String getName() {
    return getAttribute(VariableNode.NAME);
  }

  public String getInitialValue() {
    return getAttribute(VariableNode.INITIAL_VALUE);
  }

  @Override
  public String getType() {
    return getAttribute(VariableNode.TYPE);
  }


  public void setName(String name) {
    setAttribute(VariableNode.NAME, name);
  }

  public void setType(String type) {
      setAttribute(VariableNode.TYPE, type);
  }

  /**
   * Lets symbol handling point at the name attribute, for example when reporting where a name came
   * from.
   */
  @Override
  public XmlAttributeDeclaration getNameAttribute() {
    return VariableNode.NAME;
  }
}
