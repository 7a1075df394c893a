package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.elnovio.pcf.schema.CommonAttributes;
import com.elnovio.pcf.schema.ExpressionTypeProvider;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.compiler.util.AssignabilityHeuristics;
import com.elnovio.pcfgen.nodes.TemplateValue;
import com.elnovio.pcfgen.nodes.ValueWidget;
import com.elnovio.pcfgen.nodes.ValueWrapper;
import com.elnovio.simplexmlschema.info.XmlElementInfo;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;

import java.util.List;
import java.util.Set;

public class ValueWrapperVerifier<T extends ValueWrapper> extends WidgetVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    // verifyValueType sets the compiler-verification flag on every path, before the template child
    // check.
    verifyValueType();
    ValueWidget valueWidget = _element.getValueWidget();
    if (valueWidget instanceof TemplateValue) {
      // only 1 child allowed when invoking a template
      if (_element.getChildren().size() > 1) {
        _results.addError(_element, "Java.Web.PCFVerification.ValueWidget.IllegalTemplateCall", _element.getXmlElementName()); // KEY PROP name="Java.Web.PCFVerification.ValueWidget.IllegalTemplateCall" desc="{0} can only have 1 child."
      }
    }
  }

  /**
   * Does preliminary verification of valuetype if possible, else marks the element for compiler verification.
   * Note: This method also sets the flag on the ValueWrapper making note of whether compiler needs to be called on
   * this element.
   */
  protected void verifyValueType() {
    PCFXmlAttributeDeclaration<?> valueTypeDeclaration = getValueTypeAttributeDeclaration();
    String valueType = _element.getValueType();
    // Every exit from this method sets the compiler-verification flag explicitly.
    if (valueTypeDeclaration == null || valueType == null) {
      // short out appropriately. either someone doesn't use the attribute or they didn't specify a value
      _element.setRequiresCompilerVerificationOfValueType(false);
      return;
    }

    // There is a type provider; get the list
    ExpressionTypeProvider expressionTypeProvider = valueTypeDeclaration.getGosuExpressionTypes();
    List<String> expressionTypes = expressionTypeProvider.getExpressionTypes(_element.getXmlNode(), _context.getNodeMap().getSourceMap());

    // Acceptability is tested first, so one definite match wins even if other types would need the
    // compiler.
    boolean isDefinitelyAcceptable = valueTypeIsDefinitelyAcceptable(valueType, expressionTypes);
    if (isDefinitelyAcceptable) {
      _element.setRequiresCompilerVerificationOfValueType(false);
    } else if (requiresCompilerVerification(expressionTypes)) {
      // one of the classes for the valuetypes couldn't be heuristically verified; leave it to the compiler
      _element.setRequiresCompilerVerificationOfValueType(true);
    } else {
      // we found a valuetype that is for sure illegal. bypass compiler, add error directly
      _element.setRequiresCompilerVerificationOfValueType(false);
      // An empty type list never reaches here, because it counts as acceptable.
      if (expressionTypes.size() == 1) {
        _results.addError(_element, CommonAttributes.VALUE_TYPE, "Java.Web.PCFVerification.ValueWidget.IllegalValueTypeSingleOption", valueType, expressionTypes.get(0)); // KEY PROP name="Java.Web.PCFVerification.ValueWidget.IllegalValueTypeSingleOption" desc="Illegal valueType of {0}.  Please check if this matches the return type of {1}."
      } else {
        _results.addError(_element, CommonAttributes.VALUE_TYPE, "Java.Web.PCFVerification.ValueWidget.IllegalValueTypeMultipleOptions", valueType, Joiner.on(", ").join(expressionTypes)); // KEY PROP name="Java.Web.PCFVerification.ValueWidget.IllegalValueTypeMultipleOptions" desc="Illegal valueType of {0}.  Please check if this matches one of the return types of {1}."
      }
    }
  }

  protected PCFXmlAttributeDeclaration<?> getValueTypeAttributeDeclaration() {
    XmlSchemaInfo schemaInfo = (XmlSchemaInfo) _context.getNodeMap().getSourceMap().getSchemaInfo();
    XmlElementInfo elementInfo = schemaInfo.getElementInfo(_element.getXmlElementName());
    // An element unknown to the schema is treated as having no valueType attribute.
    if (elementInfo == null) {
      return null;
    }
    return (PCFXmlAttributeDeclaration<?>) elementInfo.getAttributeDeclaration(CommonAttributes.VALUE_TYPE.getAttributeName());
  }

  private boolean valueTypeIsDefinitelyAcceptable(String valueType, List<String> expressionTypes) {
    // with no possible expression types there is nothing to check against
    if (expressionTypes.isEmpty()) {
      return true;
    }
    // One type assignable in either direction is enough.
    for (String requiredType : expressionTypes) {
      if (AssignabilityHeuristics.isDefinitelyAssignableFromOrTo(requiredType, valueType)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks whether any of the expression types can't be verified statically.
   * @return true if the compiler must be called to verify the value type
   */
  private boolean requiresCompilerVerification(List<String> expressionTypes) {
    // One type outside the statically verifiable set sends the whole element to the compiler. For
    // example, ["boolean", "java.lang.String"] goes to the compiler.
    for (String type : expressionTypes) {
      if (requiresCompilerVerification(type)) {
        return true;
      }
    }
    return false;
  }

  /**
   * An error is reported directly only when every expression type is in this set and none matches.
   */
  private static final Set<String> STATICALLY_VERIFIABLE_TYPES = ImmutableSet.of("boolean", "java.lang.Boolean", "java.util.Date");

  private boolean requiresCompilerVerification(String expressionType) {
    // Matching is by exact name, so "Boolean" without its package counts as needing the compiler.
    return !STATICALLY_VERIFIABLE_TYPES.contains(expressionType);
  }
}
