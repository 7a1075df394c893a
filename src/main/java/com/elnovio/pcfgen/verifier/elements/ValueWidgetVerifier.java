package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.ActionWidget;
import com.elnovio.pcfgen.nodes.BasePickerValue;
import com.elnovio.pcfgen.nodes.ValueWidget;

public class ValueWidgetVerifier<T extends ValueWidget> extends ActionWidgetVerifier<T> {

  /**
   * Common ValueWidget verification
   */
  @Override
  protected void verifySelf() {
    // The three checks below only add warnings, never errors.
    super.verifySelf();
    verifySetterIsNotSet();
    verifyConversionExpressionsAreNotSetWithoutValue();
    verifyConversionExpressionIsNotSetWithNoPicker();
  }

  private void verifySetterIsNotSet() {
    // A setter on an element with an implicit id raises no warning.
    if (_element.getSetter() != null && !_element.isImplicitId()) { // no warning for elements with an implicit id
      _results.addWarning(_element, "Java.Web.PCFVerification.ValueWidget.DeprecatedSetter"); // KEY PROP name="Java.Web.PCFVerification.ValueWidget.DeprecatedSetter" desc="Use of the 'setter' property is deprecated. Please convert to use 'def' instead."
    }
  }

  private void verifyConversionExpressionsAreNotSetWithoutValue() {
    if (_element.getValue() == null) {
      // Either conversion alone is enough to trigger the warning.
      if (_element.getInputConversion() != null || _element.getOutputConversion() != null) {
        _results.addWarning(_element, "Java.Web.PCFVerification.ValueWidget.ConversionHasNoEffectWithNoValue"); // KEY PROP name="Java.Web.PCFVerification.ValueWidget.ConversionHasNoEffectWithNoValue" desc="inputConversion/outputConversion specified on element without 'value' property has no effect."
      }
    }
  }

  private void verifyConversionExpressionIsNotSetWithNoPicker() {
    if (_element.getConversionExpression() != null && !canBePickedTo()) {
      _results.addWarning(_element, "Java.Web.PCFVerification.ValueWidget.ConversionHasNoEffectWithNoPicker"); // KEY PROP name="Java.Web.PCFVerification.ValueWidget.ConversionHasNoEffectWithNoPicker" desc="conversionExpression specified on element without picker or clickable has no effect."
    }
  }

  /**
   * True for picker values, or when any ActionWidget is found among the element's descendants.
   */
  private boolean canBePickedTo() {
    if (_element instanceof BasePickerValue) {
      return true; // all picker values inherently support the conversion expression
    }
    // we are a general value widget; look for ActionWidget descendants
    return PCFNodeFindUtil.findDescendant(_element, ActionWidget.class) != null;
  }
}
