package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.SingleSymbolProvider;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.pcf.schema.XmlFindPredicates;
import com.elnovio.pcf.schema.XmlFindUtil;
import com.elnovio.pcf.util.IteratorOwner;
import com.elnovio.pcf.util.RelatedIteratorHelper;
import com.elnovio.simplexml.api.IXmlElement;

/**
 * A symbol typed as the entries of an iterator, or as an array of them: the iterator named by the element's
 * {@code iterator} attribute (resolved as {@link RelatedIteratorHelper} does), else the element itself if it is an
 * iterator, else the enclosing iterator.
 */
public class IteratorEntrySymbolProvider extends SingleSymbolProvider {
  private final String _name;
  private final boolean _array;

  /**
   * A non-null name overrides the iterator's elementName. With array true, the symbol's type gets
   * a [] suffix.
   */
  public IteratorEntrySymbolProvider(String name, boolean array) {
    _name = name;
    _array = array;
  }

  /**
   * The entry symbol named by the iterator's {@code elementName}, none if it names none.
   */
  public IteratorEntrySymbolProvider() {
    this(null, false);
  }

  @Override
  public ISymbol getSymbol(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    String iteratorRef = element.getAttribute("iterator");
    IXmlElement<?> iterator = XmlFindPredicates.IS_ITERATOR.test(element) ? element
        : XmlFindUtil.findAncestor(element, XmlFindPredicates.IS_ITERATOR);
    // An explicit iterator reference takes precedence and is looked up from the element's boundary
    // config, not from the iterator found above.
    IteratorOwner owner = iteratorRef != null ? RelatedIteratorHelper.getIteratorContainer(
        RelatedIteratorHelper.getBoundaryConfig(element), null, iteratorRef, sourceMap)
        : iterator == null ? null : IteratorOwner.from(iterator);
    // The name still comes from the found iterator's elementName, even when the type comes from
    // the iterator attribute.
    String name = _name != null ? _name : iterator == null ? null : iterator.getAttribute("elementName");
    // Without a name there is no symbol, so null is returned.
    if (name == null) {
      return null;
    }
    // No owner, or an owner without an element type, falls back to OBJECT. For example, element
    // type Foo with array true gives Foo[].
    String type = owner == null || owner.getElementType() == null ? PCFXmlElementSchema.OBJECT : owner.getElementType();
    return new Symbol(name, _array ? type + "[]" : type);
  }
}
