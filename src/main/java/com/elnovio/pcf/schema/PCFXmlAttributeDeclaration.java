package com.elnovio.pcf.schema;

import com.google.common.collect.ImmutableList;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;

/**
 * A PCF attribute: besides its name, value type, subtype and default, the Gosu types of its text and the special
 * symbols its generated Gosu method takes as parameters.
 */
public class PCFXmlAttributeDeclaration<T> extends XmlAttributeDeclaration<T> {
  /**
   * Never null through the builder, which starts from NO_TYPES; the provider is shared, not
   * copied.
   */
  private final ExpressionTypeProvider _gosuExpressionTypes;
  private final List<SymbolProvider> _gosuExpressionArgs;

  PCFXmlAttributeDeclaration(String attributeName, Class<T> type, String subType, String defaultValue,
                             ExpressionTypeProvider gosuExpressionTypes, List<SymbolProvider> gosuExpressionArgs) {
    super(attributeName, type, subType, defaultValue);
    _gosuExpressionTypes = gosuExpressionTypes;
    // Copied so later withSpecialSymbol calls on the builder do not reach this declaration;
    // Guava's copyOf throws on a null provider.
    _gosuExpressionArgs = ImmutableList.copyOf(gosuExpressionArgs);
  }

  /**
   * The return type(s) of an expression, or the value types a {@code valueType} may name; never {@code null},
   * an empty list where the attribute names none.
   */
  public ExpressionTypeProvider getGosuExpressionTypes() {
    return _gosuExpressionTypes;
  }

  /**
   * The providers of the special symbols, in parameter order; empty if none.
   */
  public List<SymbolProvider> getGosuExpressionArgs() {
    // Unmodifiable; the order of the builder's withSpecialSymbol calls.
    return _gosuExpressionArgs;
  }
}
