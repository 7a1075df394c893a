/*
 * Read-only value widget for a sum that belongs to a Cell. It carries three synthetic attributes:
 * a sum expression, a root expression and a flag for whether sum reflection is available. Both
 * expression attributes are typed as Object and resolve a special symbol for the current element
 * of the nearest enclosing iterator. initFromOtherElement copies all three after the base widget's
 * attributes, and each setter records where its value came from so the expression can be traced
 * back to its source attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.SingleSymbolProvider;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.pcf.schema.XmlFindPredicates;
import com.elnovio.pcf.schema.XmlFindUtil;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class SumValue extends ValueWidget
{
  /**
   * One shared provider instance serves both expression attributes.
   */
  public static final IteratorElementSymbolProvider ITERATOR_ELEMENT_SYMBOL_PROVIDER = new IteratorElementSymbolProvider();

  public static final XmlAttributeDeclaration<String> SUM_VALUE = PCFXmlElementSchema.expressionAttribute( "$$sumValue", Object.class.getName() )
    .withSpecialSymbol( ITERATOR_ELEMENT_SYMBOL_PROVIDER )
    .build();

  public static final XmlAttributeDeclaration<String> SUM_VALUE_ROOT = PCFXmlElementSchema.expressionAttribute( "$$sumValueRoot", Object.class.getName() )
    .withSpecialSymbol( ITERATOR_ELEMENT_SYMBOL_PROVIDER )
    .build();

  public static final XmlAttributeDeclaration<Boolean> SUM_REFLECTION_AVAILABLE = PCFXmlElementSchema.booleanAttribute( "$$sumReflectionAvailable" ).build();

  /**
   * The Cell this sum belongs to, fixed at construction and returned by getCellConfig.
   */
  private Cell _cellConfig;

  public SumValue( Cell cellConfig )
  {
    // A sum starts out non-editable.
    setEditable( "false" );
    _cellConfig = cellConfig;
  }

  @Override
  public void initFromOtherElement( PCFNode otherConfig )
  {
    super.initFromOtherElement( otherConfig );
    copyAttributeFrom( otherConfig, SUM_REFLECTION_AVAILABLE );
    copyAttributeFrom( otherConfig, SUM_VALUE );
    copyAttributeFrom( otherConfig, SUM_VALUE_ROOT );
  }

  public Cell getCellConfig()
  {
    return _cellConfig;
  }

  public void setSumValue( String sumValue, XmlAttributeDeclaration sourceAttribute )
  {
    setAttribute( SUM_VALUE, sumValue );
    // The caller names the original attribute that the expression came from.
    setSourceAttributeName( SUM_VALUE, sourceAttribute );
  }
  public void setSumValueRoot( String valueRoot )
  {
    setAttribute( SUM_VALUE_ROOT, valueRoot );
    // Unlike setSumValue, the recorded source is always the sum value attribute itself and not one
    // the caller supplies.
    setSourceAttributeName( SUM_VALUE_ROOT, SUM_VALUE );
  }

  public void setSumReflectionAvailable( boolean sumReflectionAvailable )
  {
    // Stored as the string "true" or "false".
    setAttribute( SUM_REFLECTION_AVAILABLE, Boolean.toString( sumReflectionAvailable ) );
  }

  // Provides the enclosing iterator's element symbol, named "element" when the iterator gives no name.
  private static class IteratorElementSymbolProvider extends SingleSymbolProvider
  {
    @Override
    public ISymbol getSymbol( IXmlElement<?> element, IPCFSourceMap sourceMap )
    {
      // Walks up from the element to the nearest iterator ancestor, which is null when the element
      // sits outside every iterator.
      IXmlElement iterator = XmlFindUtil.findAncestor( element, XmlFindPredicates.IS_ITERATOR );

      String elementName = null;
      String elementType = null;
      // With no iterator, the type stays null and the name falls back below.
      if( iterator != null )
      {
        elementName = iterator.getAttribute( RowIteratorNode.ELEMENT_NAME.getAttributeName() );
        elementType = IteratorTypeHelper.getIteratorEntryType( iterator );
      }
      // Also reached when the iterator has no element-name attribute, so an unnamed iterator over
      // type T gives the symbol "element" of type T.
      if( elementName == null )
      {
        elementName = "element";
      }
      return new Symbol( elementName, elementType );
    }
  }
}
