package com.elnovio.pcfgen.compiler.elements;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.elements.RangeInputNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcf.util.CompoundTypeName;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.pcf.util.SimpleTypeName;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameNormalizer;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcf.util.TypeNames;
import com.elnovio.pcfgen.compiler.util.GosuHelper;
import com.elnovio.pcfgen.nodes.ExpressionRangeValue;

import java.util.List;

/**
 * Compiler for expression range values
 */
@SuppressWarnings("unchecked")
public class ExpressionRangeValueCompiler<T extends ExpressionRangeValue> extends RangeValueCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.ExpressionRangeValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.ExpressionRangeValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(RangeInputNode.OPTION_GROUP_LABEL);
    compile(RangeInputNode.OPTION_LABEL);
    compile(RangeInputNode.SORT_VALUE_RANGE);
    compile(RangeInputNode.VALUE_RANGE);
    // Adds the generated type checks for the valueRange expression after the range fields are
    // compiled.
    verifyValueRange();
  }

  @Override
  protected boolean shouldCompileValueSectionWidthAttributes() {
    return true;
  }

  private void verifyValueRange() {
    PCFXmlAttributeDeclaration valueRangeAttribute = (PCFXmlAttributeDeclaration) RangeInputNode.VALUE_RANGE;
    String valueRange = _source.getAttribute(valueRangeAttribute);
    TypeName rangeMemberType = getRangeMemberType();
    // No check is possible without a valueRange or an inferable member type; program-style
    // valueRanges are skipped as well.
    if ((Strings.isNullOrEmpty(valueRange)) || GosuHelper.isProgram(valueRange) || rangeMemberType == null) return;
    // Compound member types are never verified.
    if (rangeMemberType instanceof CompoundTypeName) return;

    // Value ranges can be:  a query or an array or a list.  They are:
    // -- allowed to be an arbitrary query; so it's not important that it exactly match the shape of the query
    // -- can be a list
    // -- or an array

    // If the range member type we extracted is a simple type, we want to make sure, at code gen time, that
    // the valueRange is a simple[], a List, or maybe an IQueryBeanResult<simple>
    List<String> possibleTypes = Lists.newArrayList(rangeMemberType + "[]", "java.util.List");

    // For a member type Foo (bare name, not built in) the list becomes "Foo[]", "java.util.List"
    // and the raw "gw.api.database.IQueryBeanResult"; NOT_ENTITY_TYPE adds nothing.
    switch (classifyRangeMemberType(rangeMemberType)) {
      case ENTITY_TYPE:
        possibleTypes.add("gw.api.database.IQueryBeanResult<" + rangeMemberType + ">");
        break;
      case POSSIBLE_ENTITY_TYPE:
        possibleTypes.add("gw.api.database.IQueryBeanResult");
        break;
    }

    // These lines are copied verbatim as // comments into the generated method, next to the check
    // that fails.
    List<String> comment = ImmutableList.of(
        "If this call fails to compile, possibly with an error saying it's an ambiguous method call,",
        "that means that the type of the valueRange is not compatible with the valueType ",
        "The valueRange must be an array, list or query whose member type matches the valueType");
    // possibleTypes always holds at least two entries here, so the overloaded-method form is
    // generated.
    new ExpressionTypeVerificationCodeGenerator(_pcfCompiler)
        .verifyExpression(_source, valueRangeAttribute, possibleTypes, comment);

  }

  /**
   * For a range well-formed valueRange must be a collection whose member type matches the valueType.
   * <p/>
   * If possible, return the member type using the valueType. Otherwise return null.
   */
  private TypeName getRangeMemberType() {
    String valueType = _source.getAttribute(ValueInputTypeNode.VALUE_TYPE);
    // Null means no check is generated at all.
    if (Strings.isNullOrEmpty(valueType)) return null;
    TypeName parsedType = TypeNameParser.parseName(valueType);
    // In the case the type couldn't be parsed or the type is dynamic
    // we cannot infer the rangeMemberType, so return null
    if (parsedType == null || TypeNames.DYNAMIC.equals(parsedType, TypeNameNormalizer.EQUALITY_NORMALIZER)) return null;

    // For multi-select the valueType names a collection, so its component type is what the range
    // must hold.
    if (_source.isMultiSelect()) {
      return IteratorTypeHelper.getComponentTypeName(parsedType);
    } else {
      return parsedType;
    }
  }

  /**
   * Decides which query result type, if any, is accepted as a valueRange.
   */
  enum RangeMemberTypeKind {
    ENTITY_TYPE, POSSIBLE_ENTITY_TYPE, NOT_ENTITY_TYPE
  }

  private RangeMemberTypeKind classifyRangeMemberType(TypeName type) {
    // Anything but a simple name is never treated as an entity.
    if (!(type instanceof SimpleTypeName)) return RangeMemberTypeKind.NOT_ENTITY_TYPE;

    SimpleTypeName simpleTypeName = (SimpleTypeName) type;
    if (simpleTypeName.isExplicitEntityType()) return RangeMemberTypeKind.ENTITY_TYPE;

    if (simpleTypeName.isBuiltInObjectType()) return RangeMemberTypeKind.NOT_ENTITY_TYPE;

    // heuristics:  Assume something has a "." in it, then possibly it is not an entity
    //              (Don't put the other primitives here because you might not get a warning).
    boolean isQualifiedName = simpleTypeName.toString().indexOf('.') >= 0;
    // A dotted name such as a.b.C counts as not an entity, which drops the query type; a bare name
    // may be one, so only the raw query type is allowed.
    return isQualifiedName ?
        RangeMemberTypeKind.NOT_ENTITY_TYPE :
        RangeMemberTypeKind.POSSIBLE_ENTITY_TYPE;
  }
}
