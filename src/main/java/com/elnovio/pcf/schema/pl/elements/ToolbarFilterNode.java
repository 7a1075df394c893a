/*
 * Declares a toolbar filter's attributes: an OBJECT-typed cache key expression, a cacheOptions
 * flag, an iterator reference and a plain string name.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ToolbarFilterNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> CACHE_KEY = expressionAttribute("cacheKey", OBJECT).build();
  /**
   * A literal boolean, not an expression attribute like CACHE_KEY above.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> CACHE_OPTIONS = booleanAttribute("cacheOptions").build();
  public static final PCFXmlAttributeDeclaration<String> ITERATOR = iteratorRefAttribute("iterator").build();
  public static final PCFXmlAttributeDeclaration<String> NAME = stringAttribute("name").build();
}
