package com.elnovio.pcf.schema;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.decl.EnumWithDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the PCF element declarations, with the factories of their attribute declarations:
 * {@code FOO = expressionAttribute("foo", BOOLEAN).withDefault("true").build()}.
 */
public abstract class PCFXmlElementSchema {
  /**
   * Fully qualified names, "java.lang.Object" and so on, because expression types are passed as
   * type names, not classes.
   */
  public static final String OBJECT = Object.class.getName();
  public static final String STRING = String.class.getName();
  public static final String BOOLEAN = Boolean.class.getName();
  public static final String INTEGER = Integer.class.getName();

  /** Expression types of attributes that name none. */
  static final ExpressionTypeProvider NO_TYPES = (element, sourceMap) -> Collections.emptyList();

  /**
   * Plain attributes have no subtype and no expression types; the factories below set a subtype
   * that says how the text is read.
   */
  public static Builder<String> stringAttribute(String name) {
    return new Builder<>(name, String.class, null);
  }

  public static Builder<Boolean> booleanAttribute(String name) {
    return new Builder<>(name, Boolean.class, null);
  }

  public static Builder<Integer> integerAttribute(String name) {
    return new Builder<>(name, Integer.class, null);
  }

  public static Builder<Double> doubleAttribute(String name) {
    return new Builder<>(name, Double.class, null);
  }

  public static <E extends Enum<E> & EnumWithDescription> Builder<E> enumAttribute(String name, Class<E> type) {
    return new Builder<>(name, type, null);
  }

  /** The constant of {@code type} the XML text names, ignoring case; {@code null} for a missing or unknown one. */
  public static <E extends Enum<E> & EnumWithDescription> E enumValueOrNull(Class<E> type, String text) {
    if (text != null) {
      // Compares ignoring case against the trimmed text, so " value " and "VALUE" both match a
      // constant named VALUE.
      for (E constant : type.getEnumConstants()) {
        if (constant.name().equalsIgnoreCase(text.trim())) {
          return constant;
        }
      }
    }
    return null;
  }

  /** A Gosu expression returning {@code returnTypeName}. */
  public static Builder<String> expressionAttribute(String name, String returnTypeName) {
    // The type list is fixed when the declaration is built, the same for every element.
    return expressionAttribute(name, types(returnTypeName));
  }

  /** A Gosu expression whose return type depends on the element. */
  public static Builder<String> expressionAttribute(String name, ExpressionTypeProvider returnTypes) {
    // Subtype "expression"; the return types are asked of the provider per element.
    return new Builder<>(name, String.class, "expression").withExpressionTypes(returnTypes);
  }

  /** A Gosu expression compiled to a static method. */
  public static Builder<String> destinationExpressionAttribute(String name, String returnTypeName) {
    // Same types as an expression attribute, but subtype "destinationExpression".
    return new Builder<>(name, String.class, "destinationExpression").withExpressionTypes(types(returnTypeName));
  }

  public static Builder<String> statementAttribute(String name) {
    // No expression types: a statement returns nothing.
    return new Builder<>(name, String.class, "statement");
  }

  public static Builder<String> javascriptExpressionAttribute(String name) {
    return new Builder<>(name, String.class, "javascriptExpression");
  }

  /** Gosu, or JavaScript after a {@code javascript:} prefix. */
  public static Builder<String> reflectExpressionAttribute(String name) {
    return new Builder<>(name, String.class, "reflectExpression");
  }

  /** An action: {@code prefix:command} or Gosu. */
  public static Builder<String> actionAttribute(String name) {
    return new Builder<>(name, String.class, "actionListener");
  }

  /** {@code LocationId(args)}. */
  public static Builder<String> locationRefAttribute(String name) {
    return new Builder<>(name, String.class, "locationRef");
  }

  /** {@code SectionId(args)}. */
  public static Builder<String> sharedSectionRefAttribute(String name) {
    return new Builder<>(name, String.class, "sharedSectionRef");
  }

  public static Builder<String> typeRefAttribute(String name) {
    return new Builder<>(name, String.class, "typeRef");
  }

  public static Builder<String> widgetRefAttribute(String name) {
    return new Builder<>(name, String.class, "widgetRef");
  }

  /** Comma-separated widget ids. */
  public static Builder<String> widgetRefsAttribute(String name) {
    return new Builder<>(name, String.class, "widgetRefs");
  }

  public static Builder<String> iteratorRefAttribute(String name) {
    return new Builder<>(name, String.class, "iteratorRef");
  }

  public static Builder<String> iteratorRefsAttribute(String name) {
    return new Builder<>(name, String.class, "iteratorRefs");
  }

  public static Builder<String> exposedFlagsAttribute(String name) {
    return new Builder<>(name, String.class, "exposedFlags");
  }

  /** Always the given types. */
  public static ExpressionTypeProvider types(String... typeNames) {
    // Copied at call time, so later changes to the array have no effect; a null name throws here,
    // not when used.
    List<String> types = ImmutableList.copyOf(typeNames);
    return (element, sourceMap) -> types;
  }

  /** The type the element's attribute {@code attributeName} names, {@code java.lang.Object} if it names none. */
  public static ExpressionTypeProvider typeOf(String attributeName) {
    // Always a single entry and never null, because typeNameOf falls back to Object.
    return (element, sourceMap) -> ImmutableList.of(typeNameOf(element, attributeName));
  }

  /** The symbol {@code symbolName} of the type the element's attribute {@code attributeName} names. */
  public static SymbolProvider symbolTypedBy(String symbolName, String attributeName) {
    // One symbol per element, typed like typeOf: a missing type gives java.lang.Object.
    return (element, sourceMap) -> ImmutableList.of(new Symbol(symbolName, typeNameOf(element, attributeName)));
  }

  private static String typeNameOf(IXmlElement<?> element, String attributeName) {
    String type = element.getAttribute(attributeName);
    // Trims, so " foo.Bar " gives "foo.Bar"; a missing or empty attribute gives
    // "java.lang.Object".
    return Strings.isNullOrEmpty(type) ? OBJECT : type.trim();
  }

  /**
   * Mutable and unsynchronized; meant to be used in one chain ending in build, which may be called
   * more than once.
   */
  public static final class Builder<T> {
    private final String _name;
    private final Class<T> _type;
    private final String _subType;
    /**
     * The order of adds is the order of the generated method's parameters.
     */
    private final List<SymbolProvider> _specialSymbols = new ArrayList<>();
    private String _default;
    private ExpressionTypeProvider _expressionTypes = NO_TYPES;

    private Builder(String name, Class<T> type, String subType) {
      _name = name;
      _type = type;
      _subType = subType;
    }

    /** The default as XML text. */
    public Builder<T> withDefault(String defaultValue) {
      _default = defaultValue;
      return this;
    }

    /** The types an expression returns or a {@code valueType} may name. */
    public Builder<T> withExpressionTypes(ExpressionTypeProvider expressionTypes) {
      _expressionTypes = expressionTypes;
      return this;
    }

    public Builder<T> withSpecialSymbol(String name, String typeName) {
      // Built once, so every element gets the same one-symbol list.
      List<ISymbol> symbols = ImmutableList.of(new Symbol(name, typeName));
      return withSpecialSymbol((element, sourceMap) -> symbols);
    }

    public Builder<T> withSpecialSymbol(SymbolProvider provider) {
      // A null provider is accepted here but makes build throw.
      _specialSymbols.add(provider);
      return this;
    }

    public PCFXmlAttributeDeclaration<T> build() {
      return new PCFXmlAttributeDeclaration<>(_name, _type, _subType, _default, _expressionTypes, _specialSymbols);
    }
  }
}
