/*
 * Models an action node (something clickable with an action expression) in the generated page
 * tree, keeping its settings as schema attributes. When implicit widgets are created, it adds one
 * child input for the action's argument if an argument type is set. It chooses which smoke-test
 * base type and click target to report. Two private flags mark the action or the label as supplied
 * server side, and the setters make each flag and an explicit value exclude each other, whichever
 * is set first.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ActionArgAttributes;
import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.ButtonInputNode;
import com.elnovio.pcf.schema.pl.elements.IconAttributes;
import com.elnovio.pcf.schema.pl.elements.InfoBarElementNode;
import com.elnovio.pcf.schema.pl.elements.LinkNode;
import com.elnovio.pcf.schema.pl.elements.MenuItemNode;
import com.elnovio.pcf.schema.pl.elements.OnDemandAttributes;
import com.elnovio.pcf.schema.pl.elements.ToolbarButtonTypeNode;
import com.elnovio.pcf.schema.pl.elements.ValueAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.CustomActionListenerType;
import com.elnovio.pcfgen.GosuExpressionHelper;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SmokeTestConstants;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class ActionWidget extends Widget implements IMinimizableHelper, IIconHelper {
  /**
   * Smoke-test base type reported when children are not deferred.
   */
  public final static String ACTION_SMOKETEST_BASE_TYPE = "gw.smoketest.platform.web.ClickableActionElement";
  /**
   * Smoke-test base type reported when isDeferGeneratingChildren is true, that is, when an
   * on-demand submenu already has children.
   */
  public final static String ACTION_W_AJAX_MENU_SMOKETEST_BASE_TYPE = "gw.smoketest.platform.web.ActionElementWithAJAXMenu";
  /**
   * Symbol name written as the value expression of the implicit argument widget.
   */
  private final static String ARG_SYMBOL_NAME = "ArgValue";
  /**
   * Appended to this widget's id to form the argument widget's id; for example, id "Search" gives
   * "Search_Arg".
   */
  private final static String ARG_WIDGET_ID_SUFFIX = "_Arg";

  public ActionWidget() {
  }

  public ActionWidget(PCFNode implicitParent) {
    super(implicitParent);
  }

  /**
   * The inherited implicit-widget step runs first, so the argument widget is added after any
   * children the superclass creates.
   */
  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    addArgValueWidgetConfig();
  }

  /**
   * Does nothing unless an arg type attribute exists. With an arg range it builds a required
   * ExpressionRangeValue carrying the range, option label and, if present, the width. Otherwise
   * the type picks the widget: DateValue for exactly "java.util.Date" and TextValue for anything
   * else, so "java.lang.String" gives a TextValue.
   */
  private void addArgValueWidgetConfig() {
    if (hasArgType()) {
      ValueWidget argConfig;

      if (hasArgRange()) {
        ExpressionRangeValue rangeWidgetConfig = new ExpressionRangeValue(this);
        rangeWidgetConfig.setRequired(true);
        // The attribute declaration passed alongside records which arg attribute the value came
        // from.
        rangeWidgetConfig.setValueRange(getArgRange(), ActionArgAttributes.ARG_RANGE);
        rangeWidgetConfig.setOptionLabel(getArgOptionLabel(), ActionArgAttributes.ARG_OPTION_LABEL);
        if (hasArgWidth()) {
          rangeWidgetConfig.setWidth(getArgWidth());
        }
        rangeWidgetConfig.setValueType(getArgType());
        argConfig = rangeWidgetConfig;
      } else {
        String argType = getArgType();
        // An exact string comparison, so any other type name, even another date class such as
        // "java.sql.Date", falls through to TextValue.
        if (argType.equals("java.util.Date")) {
          argConfig = new DateValue(this);
        } else {
          argConfig = new TextValue(this);
        }
        argConfig.setValueType(argType);
      }

      // The label comes from this widget's own arg label if it has one. Otherwise it is borrowed
      // from the parent when the parent is an Input and recorded as coming from that input's label
      // attribute. Any other parent leaves the argument widget without a label.
      if (hasArgLabel()) {
        argConfig.setLabel(getArgLabel(), ActionArgAttributes.ARG_LABEL);
      } else {
        PCFNode parentConfig = getParent();
        if (parentConfig instanceof Input) {
          argConfig.setLabel(((Input) parentConfig).getLabel(), ValueInputTypeNode.LABEL);
        }
      }

      // The value is a fixed symbol rather than text from any attribute, so the next line marks
      // the value as having no source attribute.
      argConfig.setValue(ARG_SYMBOL_NAME);
      argConfig.markNoAttributeSource(ValueInputTypeNode.VALUE);
      // The argument stays editable regardless of the surrounding edit mode.
      argConfig.setAlwaysEditable(true);

      // The id is derived from this widget's id, and markImplicitId flags it as generated rather
      // than written by hand.
      argConfig.setId(getId() + ARG_WIDGET_ID_SUFFIX);
      argConfig.markImplicitId();

      // When performActionOnArgChange is true, a PostOnChange child carries this widget's own
      // action as its onChange. Posting on Enter is switched on too, so changing the argument or
      // pressing Enter runs the action.
      if (isPerformActionOnArgChange()) {
        PostOnChange pocConfig = new PostOnChange(this);
        argConfig.addChild(pocConfig);
        pocConfig.setOnChange(getAction(), ActionBaseNode.ACTION);
        argConfig.setPostChangeOnEnter(true);
      }

      // The argument widget becomes a child of the action widget itself, not of its parent.
      addChild(argConfig);
    }
  }

  /**
   * Acts as a naming container only if it both has an id and allows that id to be rendered.
   */
  @Override
  public boolean isNamingContainer() {
    return hasId() && allowsRenderId();
  }

  /**
   * Returns the base class for smoketest widgets of this type
   * @return     the base class for smoketest widgets of this type
   */
  @Override
  public String getSmokeTestSuperClass() {
    return isDeferGeneratingChildren() ? ACTION_W_AJAX_MENU_SMOKETEST_BASE_TYPE : ACTION_SMOKETEST_BASE_TYPE;
  }

  /**
   * Returns the type information for the target browser element for this type.
   * @return    the type information for the target browser element for this type
   */
  @Override
  public String getSmokeTestClickTarget(IPCFNodeMap nodeMap) {
    // for action widgets to set the proper click target, first we need to look if they have an action attribute,
    // if they do then we need to build the qualified PCF name so we can get to the document class
    if (hasAction()) {
      // The location id is resolved from the action expression. If it is null, the base location
      // type is returned. Otherwise the prefix and id are joined with a dot; for example, location
      // "Foo" gives the prefix followed by ".Foo".
      String locationId = GosuExpressionHelper.getLocationIdFromNavAction(getActionExpression(), false, true, nodeMap);
      return locationId == null ? SmokeTestConstants.BASE_LOCATION_TYPE : SmokeTestConstants.PCF_SMOKE_TEST_PREFIX + '.' + locationId;

    }
    // if it is not a nav action widget, then just go ahead and do the default behavior
    else {
      return super.getSmokeTestClickTarget(nodeMap);
    }
  }

  /**
   * Returns the same raw attribute as getAction; hasAction and setServerSideAction use it.
   */
  protected String getActionExpression() {
    return getAttribute(ActionBaseNode.ACTION);
  }

  /**
   * True when either the server-side flag is set or an explicit action expression exists, so a
   * server-side action counts even with no expression.
   */
  protected boolean hasAction() {
    return _serverSideAction || getActionExpression() != null;
  }

  /**
   * If subMenuOnDemand is true but there are no children yet, this returns false, and
   * getSmokeTestSuperClass then picks the plain clickable type.
   */
  @Override
  public boolean isDeferGeneratingChildren() {
    // need to have at least one child if they previously set defer children to true
    return isSubMenuOnDemand() && getChildren().size() > 0;
  }

  /**
   * Returns the value set for subMenuOnDemand.
   */
  private boolean isSubMenuOnDemand() {
    // The boolean form of the attribute; absent or false values both read as not on demand.
    return getBooleanAttribute(OnDemandAttributes.SUB_MENU_ON_DEMAND);
  }

  /**
   * Returns true if this is a menu item with a menu panel
   */
  public boolean hasMenuPanel() {
    // Stops at the first DetailViewPanel child. With no children, or none of that type, the result
    // is false.
    for (PCFNode child : getChildren()) {
      if (child instanceof DetailViewPanel) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasIcon() {
    // Icon presence depends only on the icon attribute being set, not on the icon type.
    return hasAttribute(IconAttributes.ICON);
  }

  @Override
  public void initFromOtherElement(PCFNode otherConfig) {
    // Copies attributes from another action widget: action, label, style class, icon, minimizable,
    // confirmation and prompt settings, shortcut, default, on-demand, all argument settings,
    // tooltip and download. Only attributes are copied, so the server-side action and label flags
    // of otherConfig are not carried over.
    super.initFromOtherElement(otherConfig);

    // Throws ClassCastException if otherConfig is not an ActionWidget.
    ActionWidget actionConfig = (ActionWidget)otherConfig;

    copyAttributeFrom(actionConfig, ActionBaseNode.ACTION);
    copyAttributeFrom(actionConfig, ActionBaseNode.LABEL);

    copyAttributeFrom(actionConfig, LinkNode.STYLE_CLASS);

    assignIconAttributes(actionConfig);
    assignMinimizableAttributes(actionConfig);

    copyAttributeFrom(actionConfig, ActionBaseNode.CONFIRM_MESSAGE);
    copyAttributeFrom(actionConfig, ActionBaseNode.SHOW_CONFIRM_MESSAGE);
    copyAttributeFrom(actionConfig, ActionBaseNode.PROMPT_QUESTION);
    copyAttributeFrom(actionConfig, ActionBaseNode.PROMPT_DEFAULT);
    copyAttributeFrom(actionConfig, ButtonInputNode.HIDE_IF_DISABLED);
    copyAttributeFrom(actionConfig, ActionBaseNode.SHORTCUT);

    copyAttributeFrom(actionConfig, ToolbarButtonTypeNode.DEFAULT);

    copyAttributeFrom(actionConfig, OnDemandAttributes.SUB_MENU_ON_DEMAND);

    copyAttributeFrom(actionConfig, ActionArgAttributes.ARG_TYPE);
    copyAttributeFrom(actionConfig, ActionArgAttributes.ARG_INITIAL_VALUE);
    copyAttributeFrom(actionConfig, ActionArgAttributes.ARG_LABEL);
    copyAttributeFrom(actionConfig, ActionArgAttributes.ARG_RANGE);
    copyAttributeFrom(actionConfig, ActionArgAttributes.ARG_OPTION_LABEL);
    copyAttributeFrom(actionConfig, ActionArgAttributes.ARG_WIDTH);

    copyAttributeFrom(actionConfig, InfoBarElementNode.TOOLTIP);

    copyAttributeFrom(actionConfig, ActionBaseNode.DOWNLOAD);
  }

  public boolean hasArgInitialValue() {
    return hasAttribute(ActionArgAttributes.ARG_INITIAL_VALUE);
  }

  public boolean hasArgLabel() {
    return hasAttribute(ActionArgAttributes.ARG_LABEL);
  }

  public boolean hasArgOptionLabel() {
    return hasAttribute(ActionArgAttributes.ARG_OPTION_LABEL);
  }

  public boolean hasArgRange() {
    return hasAttribute(ActionArgAttributes.ARG_RANGE);
  }

  public boolean hasArgType() {
    return hasAttribute(ActionArgAttributes.ARG_TYPE);
  }

  public boolean hasArgWidth() {
    return hasAttribute(ActionArgAttributes.ARG_WIDTH);
  }

  /**
   * A server-side label counts as a label even when no label attribute is set.
   */
  public boolean hasLabel() {
    return hasAttribute(ActionBaseNode.LABEL) || _serverSideLabel;
  }

  public boolean hasOnPick() {
    return hasAttribute(ValueAttributes.ON_PICK);
  }

  /**
   * Reads the attribute as a boolean, whereas getPerformActionOnArgChange returns the raw string.
   */
  public boolean isPerformActionOnArgChange() {
    return getBooleanAttribute(ActionArgAttributes.PERFORM_ACTION_ON_ARG_CHANGE);
  }

  public String getAction() {
    return getAttribute(ActionBaseNode.ACTION);
  }

  public String getArgLabel() {
    return getAttribute(ActionArgAttributes.ARG_LABEL);
  }

  public String getArgOptionLabel() {
    return getAttribute(ActionArgAttributes.ARG_OPTION_LABEL);
  }

  public String getArgRange() {
    return getAttribute(ActionArgAttributes.ARG_RANGE);
  }

  public String getArgType() {
    return getAttribute(ActionArgAttributes.ARG_TYPE);
  }

  public String getArgWidth() {
    return getAttribute(ActionArgAttributes.ARG_WIDTH);
  }

  public String getLabel() {
    return getAttribute(ActionBaseNode.LABEL);
  }

  public String getOnPick() {
    return getAttribute(ValueAttributes.ON_PICK);
  }

  public String getPerformActionOnArgChange() {
    return getAttribute(ActionArgAttributes.PERFORM_ACTION_ON_ARG_CHANGE);
  }

  public String getShortcut() {
    return getAttribute(ActionBaseNode.SHORTCUT);
  }

  public void setArgType(String argType) {
    setAttribute(ActionArgAttributes.ARG_TYPE, argType);
  }

  /**
   * Throws if the action was already marked server side. Together with setServerSideAction, this
   * keeps an explicit action and a server-side action mutually exclusive.
   */
  public void setAction(String action) {
    if (_serverSideAction) {
      throw new IllegalStateException("Cannot set an explicit action on a widget whose action is created server side");
    }
    setAttribute(ActionBaseNode.ACTION, action);
  }

  /**
   * The value is stored first, which may throw, and only then is the declaring attribute recorded
   * as its source.
   */
  public void setAction(String action, XmlAttributeDeclaration sourceAttribute) {
    setAction(action);
    setSourceAttributeName(ActionBaseNode.ACTION, sourceAttribute);
  }

  /**
   * Stores the listener's string form as the action expression, through the same server-side
   * check.
   */
  public void setAction(CustomActionListenerType customActionListenerType) {
    setAction(customActionListenerType.actionListenerString());
  }

  public void setConfirmMessage(String confirmMessage, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ActionBaseNode.CONFIRM_MESSAGE, confirmMessage);
    setSourceAttributeName(ActionBaseNode.CONFIRM_MESSAGE, sourceAttribute);
  }

  public void setDefault(String defaultExpression, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ToolbarButtonTypeNode.DEFAULT, defaultExpression);
    setSourceAttributeName(ToolbarButtonTypeNode.DEFAULT, sourceAttribute);
  }

  public void setHideIfDisabled(String hideIfDisabled) {
    setAttribute(MenuItemNode.HIDE_IF_DISABLED, hideIfDisabled);
  }

  /**
   * Throws if the label was marked server side. The label is stored with no source, and the
   * two-argument overload records the source afterwards.
   */
  public void setLabel(String label) {
    if (_serverSideLabel) {
      throw new IllegalStateException("Cannot set an explicit label on a widget whose label is created server side");
    }
    setAttributeWithNoSource(ActionBaseNode.LABEL, label);
  }

  public void setLabel(String label, XmlAttributeDeclaration sourceAttribute) {
    setLabel(label);
    setSourceAttributeName(ActionBaseNode.LABEL, sourceAttribute);
  }

  public void setOnPick(String onPick, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueAttributes.ON_PICK, onPick);
    setSourceAttributeName(ValueAttributes.ON_PICK, sourceAttribute);
  }

  public void setShortcut(String shortcut) {
    setAttribute(ActionBaseNode.SHORTCUT, shortcut);
  }

  public void setShowConfirmMessage(String showConfirmMessage) {
    setAttribute(ActionBaseNode.SHOW_CONFIRM_MESSAGE, showConfirmMessage);
  }

  public void setShowConfirmMessage(String showConfirmMessage, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ActionBaseNode.SHOW_CONFIRM_MESSAGE, showConfirmMessage);
    setSourceAttributeName(ActionBaseNode.SHOW_CONFIRM_MESSAGE, sourceAttribute);
  }

  public void setStyleClass(String styleClass) {
    setAttribute(LinkNode.STYLE_CLASS, styleClass);
  }

  public void setSubMenuOnDemand(String subMenuOnDemand) {
    setAttribute(MenuItemNode.SUB_MENU_ON_DEMAND, subMenuOnDemand);
  }

  /**
   * Set a simple string tooltip
   */
  public void setTooltip(String tooltip) {
    setAttribute(InfoBarElementNode.TOOLTIP, tooltip);
  }

  /**
   * Fails if an action expression is already present; otherwise it sets the flag. No shown method
   * clears the flag, so later calls to setAction throw.
   */
  public void setServerSideAction() {
    if (getActionExpression() != null) {
      throw new IllegalStateException("Cannot set server side action on widget with explicit action already set");
    } else {
      _serverSideAction = true;
    }
  }

  /**
   * Fails if a label is already present; otherwise it sets the flag. Once it is set, setLabel
   * throws.
   */
  public void setServerSideLabel() {
    if (getLabel() != null) {
      throw new IllegalStateException("Cannot set server side action on widget with explicit action already set");
    } else {
      _serverSideLabel = true;
    }
  }

  /**
   * Set only by setServerSideAction; read by hasAction and setAction.
   */
  private boolean _serverSideAction = false;
  /**
   * Set only by setServerSideLabel; read by hasLabel and setLabel.
   */
  private boolean _serverSideLabel = false;
}
