/*
 * Range value widget that carries an option-label expression, a value-range expression and a
 * value-section width as attributes. The two-argument setters store the value and also record the
 * source attribute it came from through setSourceAttributeName, while setOptionLabel(String) and
 * setWidth store the value only. hasValueRange and getValueRange read the value range through the
 * RangeInputNode declaration.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.IValueSectionWidthSizingAttributes;
import com.elnovio.pcf.schema.pl.elements.RangeInputBaseNode;
import com.elnovio.pcf.schema.pl.elements.RangeInputNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class ExpressionRangeValue extends RangeValue {

  public ExpressionRangeValue() {
  }

  public ExpressionRangeValue(PCFNode implicitParent) {
    super(implicitParent);
  }

  public boolean hasValueRange() {
    return hasAttribute(RangeInputNode.VALUE_RANGE);
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public void setOptionLabel(String optionLabel) {
    this.setAttribute(RangeInputBaseNode.OPTION_LABEL, optionLabel);
  }

  /**
   * The attribute is set first and its source second, so both entries describe the same value.
   */
  public void setOptionLabel(String optionLabel, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(RangeInputBaseNode.OPTION_LABEL, optionLabel);
    setSourceAttributeName(RangeInputBaseNode.OPTION_LABEL, sourceAttribute);
  }

  public void setValueRange(String valueRange, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(RangeInputBaseNode.VALUE_RANGE, valueRange);
    setSourceAttributeName(RangeInputBaseNode.VALUE_RANGE, sourceAttribute);
  }

  /**
   * Writes straight to the value-section width attribute and records no source.
   */
  public void setWidth(String width) {
    setAttribute(IValueSectionWidthSizingAttributes.VALUE_SECTION_WIDTH, width);
  }

  public String getValueRange() {
    return getAttribute(RangeInputNode.VALUE_RANGE);
  }
}
