/*
 * Reference to a ToolbarButtonSet that names the toolbar button set attribute as its definition
 * attribute. It also parses its comma-separated iterators attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.elnovio.pcf.schema.pl.elements.ToolbarButtonSetRefNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;

public class ToolbarButtonSetRef extends AbstractRef
{
  @Override
  public Class<? extends Section> getReferenceType()
  {
    return ToolbarButtonSet.class;
  }

  @Override
  public XmlAttributeDeclaration getDefAttribute()
  {
    return ToolbarButtonSetRefNode.TOOLBAR_BUTTON_SET_ATTRIBUTE;
  }

  public List<String> getIterators()
  {
    // For "a, b" this returns [a, b] with whitespace trimmed. A null or empty attribute gives
    // null, not an empty list.
    String iteratorString = getAttribute( ToolbarButtonSetRefNode.ITERATORS );
    if( Strings.isNullOrEmpty( iteratorString ) )
    {
      return null;
    }
    return Lists.newArrayList( Splitter.on( "," ).trimResults().split( iteratorString ) );
  }
}
