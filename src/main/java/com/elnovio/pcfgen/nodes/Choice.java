/*
 * Models a choice node. When implicit widgets are built, it creates its radio button as a separate
 * node that is not a child. The button copies the value, value type, option and editable
 * attributes from the choice, takes the choice as parent, and then builds its own implicit
 * widgets.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ChoiceNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

/**
 * A choice among sibling choices: a radio button selecting {@code option} into {@code value}, with the widgets it contains.
 */
public class Choice extends Widget {
  public static final String RADIO_BUTTON_SUFFIX = "RadioButton";

  private ChoiceRadioButtonValue _radioButtonConfig;

  public Choice() {
  }

  public Choice(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    _radioButtonConfig = new ChoiceRadioButtonValue(this);
    if (hasId()) {
      // A choice with id Foo gets a radio button with id FooRadioButton, marked implicit. A choice
      // without an id leaves the button without one.
      _radioButtonConfig.setId(getId() + RADIO_BUTTON_SUFFIX);
      _radioButtonConfig.markImplicitId();
    }
    copyAttributeTo(_radioButtonConfig, ChoiceNode.VALUE);
    copyAttributeTo(_radioButtonConfig, ValueInputTypeNode.VALUE_TYPE);
    copyAttributeTo(_radioButtonConfig, ChoiceNode.OPTION);
    copyAttributeTo(_radioButtonConfig, ValueInputTypeNode.EDITABLE);
    // The parent is set after the attributes are copied and before the button builds its own
    // implicit widgets.
    _radioButtonConfig.setParent(this);
    _radioButtonConfig.createImplicitWidgets(nodeMap);
  }

  /**
   * The radio button of this choice; it is not among the children.
   */
  public ChoiceRadioButtonValue getRadioButtonConfig() {
    return _radioButtonConfig;
  }

  public void setValue(String value) {
    setAttribute(ChoiceNode.VALUE, value);
  }

  public void setValueType(String valueType) {
    setAttribute(ValueInputTypeNode.VALUE_TYPE, valueType);
  }

  public void setOption(String option) {
    setAttribute(ChoiceNode.OPTION, option);
  }
}
