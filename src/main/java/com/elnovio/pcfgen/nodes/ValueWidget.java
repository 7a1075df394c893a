/*
 * Base node for widgets that hold a value, keeping value, setter, conversions, editability and
 * similar settings as schema attributes. During implicit widget creation it defaults
 * hide-children-if-read-only to true. It then gathers its menu-like children and either swaps a
 * single plain menu item for a button or link, or moves them all under one menu icon. A private
 * flag marks the value as produced server side; that flag and an explicit value attribute exclude
 * each other.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.TextWidgetAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

public class ValueWidget extends ActionWidget implements MenuContainer, IReflectTrigger, PickerListener {

  /**
   * These attributes are declared here rather than taken from the schema classes. The
   * default-setter statement may refer to the special symbol __VALUE_TO_SET, typed as Object.
   */
  public static final XmlAttributeDeclaration<Boolean> ALWAYS_EDITABLE =
          PCFXmlElementSchema.booleanAttribute("$$alwaysEditable").build();
  public static final XmlAttributeDeclaration<String> DEFAULT_SETTER =
          PCFXmlElementSchema.statementAttribute("$$defaultSetter").withSpecialSymbol("__VALUE_TO_SET", Object.class.getName()).build();
  public static final XmlAttributeDeclaration<Boolean> POST_CHANGE_ON_ENTER =
          PCFXmlElementSchema.booleanAttribute("$$postChangeOnEnter").build();
  public static final String SMOKETEST_VALUE_BASE_TYPE = "gw.smoketest.platform.web.ValueElement";
  /**
   * Appended to this widget's id to form the menu icon's id; for example, id Name gives
   * NameMenuIcon.
   */
  public static final String MENU_CHILD_SUFFIX = "MenuIcon";

  /**
   * Set only by setServerSideValue. Once it is true, setValue rejects any non-null value and
   * hasNonEmptyValue returns true.
   */
  private boolean _serverSideValue = false;

  public ValueWidget() {
  }

  public ValueWidget(PCFNode implicitParent) {
    super(implicitParent);
  }

  public boolean shouldCopyId() {
    return true;
  }

  /**
   * The default must be in place before the menu children are built, because the replacement
   * button or link and the menu icon all copy getHideChildrenIfReadOnly. An explicit value,
   * including false, is kept.
   */
  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    if ( getHideChildrenIfReadOnly() == null ) {
      setHideChildrenIfReadOnly("true");
    }

    createImplicitMenuItems();
    // Subtype items are created first so that they are gathered too; the resulting child, if any,
    // is then added to this widget.
    createMenuChild().ifPresent(this::addChild);
  }

  protected void createImplicitMenuItems() {
    // override in subtypes
  }

  /**
   * Returns empty when there are no menu-like children. Exactly one MenuItem with no nested
   * MenuItem or Iterator children is removed and replaced by a button or link. Any other set, such
   * as a MenuItem plus a divider or a lone AddButton, moves as a whole under a new MenuIcon.
   */
  protected Optional<ActionWidget> createMenuChild() {
    List<PCFNode> menuItems = PCFNodeFindUtil.findChildren(this, new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        return input instanceof MenuItem
               || input instanceof MenuItemIterator
               || input instanceof AbstractRef
               || input instanceof MenuItemSet
               || input instanceof MenuItemDivider
               || input instanceof AddButton
               || input instanceof AddMenuItem;
      }
    });

    if ( menuItems.isEmpty() ) {
      return Optional.empty();
    }

    if ( isSingleSimpleMenuItem(menuItems) ) {
      MenuItem onlyMenuItem = (MenuItem) menuItems.get(0);
      ActionWidget replacement = createReplacementActionWidget(onlyMenuItem);
      removeChild(onlyMenuItem);
      return Optional.of(replacement);
    } else {
      return Optional.of(createEnclosingMenuIcon(menuItems));
    }
  }

  /**
   * A lone MenuItem counts as simple only when it has no MenuItem and no Iterator children of its
   * own.
   */
  private boolean isSingleSimpleMenuItem(List<PCFNode> menuItems) {
    if ( menuItems.size() == 1 && menuItems.get(0) instanceof MenuItem ) {
      MenuItem onlyMenuItem = (MenuItem) menuItems.get(0);
      if (onlyMenuItem.getChildrenOfType(MenuItem.class).isEmpty() &&
          onlyMenuItem.getChildrenOfType(Iterator.class).isEmpty()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps the item's id, or else builds one from this widget's id: Name gives SelectName. An item
   * with an icon becomes an ImageButton whose label, visibility, action, icon and on-pick are
   * copied one by one. Otherwise a PickerLink (for a PickerMenuItem) or a plain Link copies the
   * item wholesale and gets the miniButton style class. Both kinds record the item as their
   * original node and take this widget's read-only hiding.
   */
  private ActionWidget createReplacementActionWidget(MenuItem menuItemConfig) {
    String buttonId = menuItemConfig.getId() == null ? "Select" + getId() : menuItemConfig.getId();
    if ( menuItemConfig.hasIcon() ) {
      ImageButton buttonConfig = new ImageButton(this);
      buttonConfig.setId(buttonId);
      buttonConfig.markImplicitId();
      buttonConfig.setLabel(menuItemConfig.getLabel(), ActionBaseNode.LABEL);
      buttonConfig.setHideIfReadOnly(getHideChildrenIfReadOnly());
      buttonConfig.setVisible(menuItemConfig.getVisible(), ActionBaseNode.VISIBLE);
      buttonConfig.setAction(menuItemConfig.getAction(), ActionBaseNode.ACTION);
      buttonConfig.assignIconAttributes(menuItemConfig);
      buttonConfig.setOnPick(menuItemConfig.getOnPick(), ValueAttributes.ON_PICK);
      buttonConfig.setExplicitOriginalNode(menuItemConfig);
      return buttonConfig;
    } else {
      Link linkConfig;
      if ( menuItemConfig instanceof PickerMenuItem ) {
        linkConfig = new PickerLink(this);
      } else {
        linkConfig = new Link(this);
      }
      // The wholesale copy runs first, so the id and read-only hiding set below override anything
      // it copied.
      linkConfig.initFromOtherElement(menuItemConfig);
      linkConfig.setId(buttonId);
      linkConfig.markImplicitId();
      linkConfig.setHideIfReadOnly(getHideChildrenIfReadOnly());
      linkConfig.setStyleClass("miniButton");
      linkConfig.setOnPick(menuItemConfig.getOnPick(), ValueAttributes.ON_PICK);
      linkConfig.setExplicitOriginalNode(menuItemConfig);
      return linkConfig;
    }
  }

  /**
   * Builds a MenuIcon with the suffixed id and this widget's read-only hiding, plus the
   * sub-menu-on-demand setting when the parent is a ValueWrapper. It then moves each gathered item
   * from this widget into the icon, in list order.
   */
  private MenuIcon createEnclosingMenuIcon(List<PCFNode> menuItems) {
    MenuIcon config = new MenuIcon(this);
    config.setId(getId() + MENU_CHILD_SUFFIX);
    config.markImplicitId();
    config.setHideIfReadOnly(getHideChildrenIfReadOnly());
    if( getParent() instanceof ValueWrapper ) {
      config.setSubMenuOnDemand(((ValueWrapper) getParent()).getSubMenuOnDemand());
    }
    for (PCFNode menuItem : menuItems) {
      removeChild(menuItem);
      config.addChild(menuItem);
    }
    return config;
  }

  @Override
  public void initFromOtherElement(PCFNode otherConfig) {
    super.initFromOtherElement(otherConfig);

    copyAttributeFrom(otherConfig, ValueInputTypeNode.REQUIRED);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.SETTER);
    copyAttributeFrom(otherConfig, ValueCellTypeNode.FONT_COLOR);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.VALUE);
    copyAttributeFrom(otherConfig, POST_CHANGE_ON_ENTER);
    copyAttributeFrom(otherConfig, ALWAYS_EDITABLE);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.ON_PICK);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.INPUT_CONVERSION);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.OUTPUT_CONVERSION);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.REQUEST_VALIDATION_EXPRESSION);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.HELP_TEXT);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.HIDE_CHILDREN_IF_READ_ONLY);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.ACTION_AVAILABLE);
    copyAttributeFrom(otherConfig, ValueWidget.DEFAULT_SETTER);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.CONVERSION_EXPRESSION);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.FLATTEN);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.NUM_ENTRIES_PER_COLUMN);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.FORMAT_TYPE);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.FOCUS_ON_START_EDITING);
    copyAttributeFrom(otherConfig, ValueInputTypeNode.VALUE_TYPE);
  }

  @Override
  public String getSmokeTestSuperClass() {
    return SMOKETEST_VALUE_BASE_TYPE;
  }

  @Override
  public boolean shouldGenerateType() {
    if ( hasAction() || isDeferGeneratingChildren() ) {
      return true;
    }

    return getChildren().stream().anyMatch(n -> !(n instanceof Reflect) && !(n instanceof PostOnChange));
  }

  @Override
  public boolean couldBeEditable() {
    return isAlwaysEditable() || hasAttribute(ValueInputTypeNode.EDITABLE) && super.couldBeEditable();
  }

  /**
   * Only the exact string true counts; null or other text such as TRUE gives false.
   */
  public boolean isAlwaysEditable() {
    return "true".equals(getAttribute(ALWAYS_EDITABLE));
  }
  @Override
  public boolean isAlwaysPostOnChange() {
    PostOnChange postOnChange = getChild(PostOnChange.class);
    return postOnChange != null && (postOnChange.getDisablePostOnEnter() == null || "false".equals(postOnChange.getDisablePostOnEnter()));
  }

  @Override
  public boolean isFlatten() {
    return "true".equals(getAttribute(ValueInputTypeNode.FLATTEN));
  }

  /**
   * Only tests whether the value attribute is present; unlike hasNonEmptyValue, it ignores the
   * server-side flag.
   */
  public boolean hasValue() {
    return hasAttribute(ValueInputTypeNode.VALUE);
  }

  public String getConversionExpression() {
    return getAttribute(ValueInputTypeNode.CONVERSION_EXPRESSION);
  }
  public String getEditable() {
    return getAttribute(ValueInputTypeNode.EDITABLE);
  }
  public String getFormat() {
    return getAttribute(TextWidgetAttributes.FORMAT);
  }
  public String getFormatType() {
    return getAttribute(ValueCellTypeNode.FORMAT_TYPE);
  }
  public String getHideChildrenIfReadOnly() {
    return getAttribute(ValueInputTypeNode.HIDE_CHILDREN_IF_READ_ONLY);
  }
  public String getInputConversion() {
    return getAttribute(ValueInputTypeNode.INPUT_CONVERSION);
  }
  public String getOutputConversion() {
    return getAttribute(ValueInputTypeNode.OUTPUT_CONVERSION);
  }
  public String getRequestValidationExpression() {
    return getAttribute(ValueInputTypeNode.REQUEST_VALIDATION_EXPRESSION);
  }
  public String getRequired() {
    return getAttribute(ValueInputTypeNode.REQUIRED);
  }
  public String getSetter() {
    return getAttribute(ValueInputTypeNode.SETTER);
  }
  @Override
  public String getValue() {
    return getAttribute(ValueInputTypeNode.VALUE);
  }
  public String getValueType() {
    return getAttribute(ValueInputTypeNode.VALUE_TYPE);
  }

  public void setAlwaysEditable(boolean alwaysEditable) {
    setAttribute(ALWAYS_EDITABLE, Boolean.toString(alwaysEditable));
  }

  public void setEditable(String editable) {
    setAttribute(ValueInputTypeNode.EDITABLE, editable);
  }

  /**
   * Records sourceAttribute as the origin of the EDITABLE value; the other two-argument setters
   * below follow the same pattern.
   */
  public void setEditable(String editable, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.EDITABLE, editable);
    setSourceAttributeName(ValueInputTypeNode.EDITABLE, sourceAttribute);
  }

  public void setFlatten(String flatten) {
    setAttribute(ValueInputTypeNode.FLATTEN, flatten);
  }

  public void setFormat(String format, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(TextWidgetAttributes.FORMAT, format);
    setSourceAttributeName(TextWidgetAttributes.FORMAT, sourceAttribute);
  }
  public void setFormatType(String formatType) {
    setAttribute(ValueCellTypeNode.FORMAT_TYPE, formatType);
  }
  public void setHideChildrenIfReadOnly(String hideChildrenIfReadOnly) {
    setAttribute(ValueInputTypeNode.HIDE_CHILDREN_IF_READ_ONLY, hideChildrenIfReadOnly);
  }
  public void setNumEntriesPerColumn(String numEntriesPerColumn) {
    setAttribute(ValueInputTypeNode.NUM_ENTRIES_PER_COLUMN, numEntriesPerColumn);
  }
  public void setRequestValidationExpression(String requestValidationExpression, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.REQUEST_VALIDATION_EXPRESSION, requestValidationExpression);
    setSourceAttributeName(ValueInputTypeNode.REQUEST_VALIDATION_EXPRESSION, sourceAttribute);
  }
  public void setRequired(boolean required) {
    setAttribute(ValueInputTypeNode.REQUIRED, Boolean.toString(required));
  }
  public void setRequired(String required, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.REQUIRED, required);
    setSourceAttributeName(ValueInputTypeNode.REQUIRED, sourceAttribute);
  }

  /**
   * A null value passes this check even after setServerSideValue; any non-null value throws once
   * the flag is set.
   */
  public void setValue(String value) {
    if ( _serverSideValue && value != null ) {
      throw new IllegalStateException("Cannot set an explicit value on a widget whose value is created server side");
    }
    setAttribute(ValueInputTypeNode.VALUE, value);
  }
  /**
   * The source attribute is recorded only if setValue does not throw.
   */
  public void setValue(String value, XmlAttributeDeclaration sourceAttribute) {
    setValue(value);
    setSourceAttributeName(ValueInputTypeNode.VALUE, sourceAttribute);
  }
  /**
   * Throws when a value attribute is already set, which keeps the flag and the attribute
   * exclusive. Calling it again after the flag is set succeeds.
   */
  public void setServerSideValue() {
    if ( getValue() != null ) {
      throw new IllegalStateException("Cannot set server side value on widget with explicit value already set");
    }
    _serverSideValue = true;
  }

  public boolean hasNonEmptyValue() {
    // Because && binds tighter than ||, this is true for a server-side value, and otherwise only
    // for a non-null, non-empty value attribute; an empty string gives false.
    return _serverSideValue || getValue() != null && !getValue().isEmpty();
  }

  public void setValueType(String valueType) {
    setAttribute(ValueInputTypeNode.VALUE_TYPE, valueType);
  }

  public void setPostChangeOnEnter(boolean postChangeOnEnter) {
    setAttribute(POST_CHANGE_ON_ENTER, Boolean.toString(postChangeOnEnter));
  }

  public void setSetter(String setter) {
    setAttribute(ValueInputTypeNode.SETTER, setter);
  }

  public void setSetter(String setter, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ValueInputTypeNode.SETTER, setter);
    setSourceAttributeName(ValueInputTypeNode.SETTER, sourceAttribute);
  }
}
