package com.elnovio.pcf.schema.pl.elements;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.schema.ExpressionTypeProvider;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.util.SymbolProviderHelper;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The return type of a {@code pickValue}: the {@code returnType} of the popup(s) the element is shown in;
 * {@code java.lang.Object} if none has one.
 */
public class IteratorPickValueReturnTypeProvider implements ExpressionTypeProvider {
  @Override
  public List<String> getExpressionTypes(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    // LinkedHashSet drops duplicate return types and keeps the order of the enclosing locations.
    Set<String> types = new LinkedHashSet<>();
    for (String locationId : SymbolProviderHelper.getEnclosingLocationIds(element, sourceMap)) {
      String type = SymbolProviderHelper.getReturnTypeForLocation(locationId, sourceMap);
      // A location with a null or empty return type adds nothing.
      if (!Strings.isNullOrEmpty(type)) {
        types.add(type);
      }
    }
    // The result is never empty: with no types, the single OBJECT entry is returned.
    return types.isEmpty() ? ImmutableList.of(PCFXmlElementSchema.OBJECT) : ImmutableList.copyOf(types);
  }
}
