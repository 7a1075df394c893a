/*
 * Turns one value element into a wrapper node plus an inner value widget that does the value work.
 * When implicit widgets are created, the wrapper saves its original id, renames itself with a
 * suffix, then finds or builds the inner widget. It then copies most of its attributes onto that
 * widget. Menu items, PostOnChange and Reflect children are held back when added and later
 * attached to the inner widget. The shared state is the saved id, the pending child list and the
 * cached inner widget, and afterApplyValues must run before the inner widget is created.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcf.schema.pl.elements.WidgetBaseRequireIDNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.ArrayList;
import java.util.List;

public class ValueWrapper extends Widget implements IReflectTrigger {
  /**
   * Stays null until the first child is held back, and is handed to the value widget in
   * copyChildrenToValueWidget.
   */
  private List<PCFNode> _childrenToAddToValue;
  private ValueWidget _valueWidget;
  private boolean _requiresCompilerVerificationOfValueType;
  private String _pcfSourceId;
  /**
   * Guards afterApplyValues so the id suffix is applied only once, even though
   * doCreateImplicitWidgets calls it again.
   */
  private boolean _afterApplyVarsRun = false;

  public ValueWrapper() {
    init();
  }

  public ValueWrapper(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setDefaultValue(ValueCellTypeNode.HIDE_CHILDREN_IF_READ_ONLY);
  }

  protected String getWrapperIdSuffix() {
    return "_Value";
  }

  @Override
  public boolean allowsRenderId() {
    return false;
  }

  /**
   * Saves the original id as the source id and renames the wrapper, so id "Name" becomes
   * "Name_Value" and the inner widget can take "Name". An empty or null id leaves both unchanged.
   */
  @Override
  protected void afterApplyValues() {
    if (!_afterApplyVarsRun) {
      _afterApplyVarsRun = true;
      _pcfSourceId = getId();
      if (!Strings.isNullOrEmpty(_pcfSourceId)) {
        setAttribute(WidgetBaseRequireIDNode.ID, getId()+getWrapperIdSuffix());
      }
    }
  }

  @Override
  public void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    // Must run before getOrCreateValueWidget, because that method reads _pcfSourceId to give a new
    // widget its id.
    afterApplyValues();
    _valueWidget = getOrCreateValueWidget(nodeMap);
    if (_valueWidget != null) {
      // Gives the inner widget the wrapper's parse location only when it has none of its own.
      if (_valueWidget.getParseLocation() == null && getParseLocation() != null) {
        _valueWidget.copyParseLocation(this);
      }
      copyAttributesToValueWidget(_valueWidget);
      copyChildrenToValueWidget(_valueWidget);
    }
  }

  /**
   * Returns the cached widget, then any ValueWidget child already present, and only otherwise
   * builds a new one and attaches it. The source id is copied onto a new widget only when that
   * widget asks for it.
   */
  protected ValueWidget getOrCreateValueWidget(IPCFNodeMap nodeMap) {
    if (_valueWidget != null) {
      return _valueWidget;
    }
    else {
      ValueWidget valueWidget = findExistingValueWidget();
      if (valueWidget == null) {
        valueWidget = createValueWidget(nodeMap);
        if (valueWidget != null) {
          if (valueWidget.shouldCopyId()) {
            valueWidget.setAttribute(WidgetBaseRequireIDNode.ID, _pcfSourceId);
          }
          addChild(valueWidget);
        }
      }
      return valueWidget;
    }
  }

  protected ValueWidget findExistingValueWidget() {
    return getChild(ValueWidget.class);
  }

  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    // special case: if this value wrapper specifies a value attribute, emit a TextValue widget.
    if (hasAttribute(ValueInputTypeNode.VALUE)) {
      return new TextValue(this);
    }
    else {
      return new ValueWidget(this);
    }
  }

  /**
   * Copies each allowed attribute value onto the inner widget's XML node and records the same name
   * as its source, so the inner widget reports attributes under the names the user wrote.
   */
  protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
    for (String attributeName: getXmlNode().getAttributeNames()) {
      if (passAttributeToChild(attributeName)) {
        valueWidget.getXmlNode().setAttribute(attributeName, getXmlNode().getAttribute(attributeName));
        valueWidget.setSourceAttributeName(attributeName, attributeName);
      }
    }
    if (isImplicitId()) {
      valueWidget.markImplicitId();
    }
  }

  /**
   * Width, subMenuOnDemand and id stay on the wrapper, matched case-insensitively. Leaving id out
   * keeps the suffixed wrapper id off the inner widget.
   */
  protected boolean passAttributeToChild(String attributeName) {
    return !("width".equalsIgnoreCase(attributeName)
        || "subMenuOnDemand".equalsIgnoreCase(attributeName)
        || "id".equalsIgnoreCase(attributeName));
  }

  private void copyChildrenToValueWidget(ValueWidget valueWidget) {
    if (_childrenToAddToValue != null) {
      for (PCFNode child: _childrenToAddToValue) {
        valueWidget.addChild(child);
      }
    }
  }

  /**
   * Children that belong to the value are only queued here and are not attached to the wrapper, so
   * they end up under the inner widget rather than the wrapper.
   */
  @Override
  public void addChild(PCFNode stChild) {
    if (shouldMoveChildToValue(stChild)) {
      moveChildToValue(stChild);
    }
    else {
      super.addChild(stChild);
    }
  }

  protected void moveChildToValue(PCFNode stChild) {
    if (_childrenToAddToValue == null) {
      _childrenToAddToValue = new ArrayList<PCFNode>();
    }
    _childrenToAddToValue.add(stChild);
  }

  protected boolean shouldMoveChildToValue(PCFNode stChild) {
    return isMenuItem(stChild) || stChild instanceof PostOnChange || stChild instanceof Reflect;
  }

  protected boolean isMenuItem(PCFNode node) {
    return node instanceof MenuItem || node instanceof MenuItemIterator || node instanceof MenuItemTree || node instanceof AbstractRef || node instanceof MenuItemSet || node instanceof MenuItemDivider || node instanceof IteratorButton;
  }

  public ValueWidget getValueWidget() {
    return _valueWidget;
  }

  /**
   * Besides the base visibility and edit settings, a ValueWidget target also receives the three
   * list-display settings.
   */
  @Override
  protected void copyConfigToOtherWidget(Widget otherWidget) {
    super.copyConfigToOtherWidget(otherWidget);
    if (otherWidget instanceof ValueWidget) {
      ((ValueWidget) otherWidget).setHideChildrenIfReadOnly(getHideChildrenIfReadOnly());
      ((ValueWidget) otherWidget).setNumEntriesPerColumn(getNumEntriesPerColumn());
      ((ValueWidget) otherWidget).setFlatten(getFlatten());
    }
  }

  public boolean requiresCompilerVerificationOfValueType() {
    return _requiresCompilerVerificationOfValueType;
  }

  public void setRequiresCompilerVerificationOfValueType(boolean requiresCompilerVerificationOfValueType) {
    _requiresCompilerVerificationOfValueType = requiresCompilerVerificationOfValueType;
  }

  public String getEditable() {
    return getAttribute(ValueInputTypeNode.EDITABLE);
  }

  public String getFlatten() {
    return getAttribute(ValueInputTypeNode.FLATTEN);
  }

  public String getHideChildrenIfReadOnly() {
    return getAttribute(ValueInputTypeNode.HIDE_CHILDREN_IF_READ_ONLY);
  }

  public String getLabel() {
    return getAttribute(ValueInputTypeNode.LABEL);
  }

  public String getNumEntriesPerColumn() {
    return getAttribute(ValueInputTypeNode.NUM_ENTRIES_PER_COLUMN);
  }

  public String getRequired() {
    return getAttribute(ValueInputTypeNode.REQUIRED);
  }

  public String getSubMenuOnDemand() {
    return getAttribute(ValueInputTypeNode.SUB_MENU_ON_DEMAND);
  }

  @Override
  public String getValue() {
    return getAttribute(ValueInputTypeNode.VALUE);
  }

  public String getValueType() {
    return getAttribute(ValueInputTypeNode.VALUE_TYPE);
  }

  /**
   * Delegates to the inner widget, so it can only be called after doCreateImplicitWidgets has set
   * _valueWidget.
   */
  @Override
  public boolean isAlwaysPostOnChange() {
    return _valueWidget.isAlwaysPostOnChange();
  }

  public void setEditable(String editable) {
    setAttribute(ValueInputTypeNode.EDITABLE, editable);
  }

  public void setEditable(String editable, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.EDITABLE, editable);
    setSourceAttributeName(ValueInputTypeNode.EDITABLE, sourceAttribute);
  }

  /**
   * Unlike the other label setter, records no source attribute for the label.
   */
  public void setLabel(String label) {
    setAttributeWithNoSource(ValueInputTypeNode.LABEL, label);
  }

  public void setLabel(String label, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.LABEL, label);
    setSourceAttributeName(ValueInputTypeNode.LABEL, sourceAttribute);
  }


  public void setValue(String value) {
    setAttribute(ValueInputTypeNode.VALUE, value);
  }

  public void setValue(String value, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.VALUE, value);
    setSourceAttributeName(ValueInputTypeNode.VALUE, sourceAttribute);
  }

  public void setValueType(String valueType) {
    setAttribute(ValueInputTypeNode.VALUE_TYPE, valueType);
  }

  @Override
  public String getPcfSourceId() {
    return _pcfSourceId;
  }
}
