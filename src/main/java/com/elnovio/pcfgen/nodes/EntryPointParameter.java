/*
 * Variable whose name is both read from and declared as the LOCATION_PARAM attribute, so getName
 * and getNameAttribute always refer to the same attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.EntryPointParameterNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class EntryPointParameter extends Variable {
  @Override
  public String getName() {
    return getAttribute(EntryPointParameterNode.LOCATION_PARAM);
  }

  @Override
  public XmlAttributeDeclaration getNameAttribute() {
    return EntryPointParameterNode.LOCATION_PARAM;
  }

}
