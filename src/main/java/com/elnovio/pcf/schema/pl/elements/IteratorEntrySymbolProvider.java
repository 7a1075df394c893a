package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.SingleSymbolProvider;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.pcf.schema.XmlFindPredicates;
import com.elnovio.pcf.schema.XmlFindUtil;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.simplexml.api.IXmlElement;

/**
 * A symbol typed as the entries of an iterator, or as an array of them: the iterator named by the element's
 * {@code iterator} attribute, else the element itself if it is an iterator, else the enclosing iterator.
 */
public class IteratorEntrySymbolProvider extends SingleSymbolProvider {
  private final String _name;
  private final boolean _array;

  public IteratorEntrySymbolProvider(String name, boolean array) {
    _name = name;
    _array = array;
  }

  @Override
  public ISymbol getSymbol(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    String iteratorId = element.getAttribute("iterator");
    IXmlElement<?> iterator = iteratorId != null ? XmlFindUtil.findById(element, iteratorId.trim())
        : XmlFindPredicates.IS_ITERATOR.test(element) ? element
        : XmlFindUtil.findAncestor(element, XmlFindPredicates.IS_ITERATOR);
    String type = iterator == null ? null : IteratorTypeHelper.getIteratorEntryType(iterator);
    if (type == null) {
      type = PCFXmlElementSchema.OBJECT;
    }
    return new Symbol(_name, _array ? type + "[]" : type);
  }
}
