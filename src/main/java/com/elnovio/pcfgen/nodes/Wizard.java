/*
 * Builds a wizard location with editing and bundle-commit validation on by default. During
 * implicit widget creation it adds keyboard shortcuts and button visibility read from
 * configuration. Unless menu links are given or inherited, it adds a dependent and an independent
 * set of menu links, and it always adds the standard wizard buttons. The tab bar falls back to a
 * default expression.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.PageNode;
import com.elnovio.pcf.schema.pl.elements.WizardNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class Wizard extends Location implements IIndependentStepsTitleGettersAndSetters {
  public static final XmlAttributeDeclaration<String> NEXT_SHORTCUT = PCFXmlElementSchema.stringAttribute("$$nextShortcut").build();
  public static final XmlAttributeDeclaration<String> PREV_SHORTCUT = PCFXmlElementSchema.stringAttribute("$$prevShortcut").build();
  public static final XmlAttributeDeclaration<Boolean> BUTTONS_ALWAYS_VISIBLE = PCFXmlElementSchema.booleanAttribute("$$buttonsAlwaysVisible").build();

  /**
   * Parsed lazily from the menuLinks attribute by ensureMenuLinks and kept for later calls.
   */
  private SharedSectionConstructorExpression _menuLinks;


  public Wizard() {
    setAttribute(WizardNode.CAN_EDIT, "true");
    setAttribute(PageNode.VALIDATE_ON_BUNDLE_COMMIT, "true");
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    setAttribute(NEXT_SHORTCUT, nodeMap.getSourceMap().getPCFConfigurationParameter("wizardNextShortcut"));
    setAttribute(PREV_SHORTCUT, nodeMap.getSourceMap().getPCFConfigurationParameter("wizardPrevShortcut"));
    // The string concatenation turns the parameter into a String, so a null value becomes "null".
    setAttribute(BUTTONS_ALWAYS_VISIBLE, "" + nodeMap.getSourceMap().getPCFConfigurationParameter("wizardPrevNextButtonsVisible"));
    // Default links are created only when no menuLinks attribute is set and inheritMenuLinks is
    // false. The independent set takes its title from the wizard's independent-steps title.
    if (ensureMenuLinks() == null && !isInheritMenuLinks()) {
      addChild(createWizardMenuLinks(false));
      WizardMenuLinks independentMenuLinks = createWizardMenuLinks(true);
      independentMenuLinks.assignTitleAttrFromIndependentStepsTitle(this);
      addChild(independentMenuLinks);
    }
    addChild(createButtons());
  }

  private boolean isInheritMenuLinks() {
    return getBooleanAttribute(WizardNode.INHERIT_MENU_LINKS);
  }

  /**
   * Parses the attribute only on the first call where it is present, and returns null when it is
   * absent.
   */
  private SharedSectionConstructorExpression ensureMenuLinks() {
    if (_menuLinks == null && hasAttribute(WizardNode.MENU_LINKS)) {
      _menuLinks = new SharedSectionConstructorExpression(this.getAttribute(WizardNode.MENU_LINKS));
    }
    return _menuLinks;
  }

  private WizardMenuLinks createWizardMenuLinks(boolean independent) {
    return new WizardMenuLinks(this, independent);
  }

  private AbstractWizardButtons createButtons() {
    return new StandardWizardButtons(this);
  }

  /**
   * Uses the inherited tab bar expression when there is one, and otherwise "TabBar()".
   */
  @Override
  protected String getTabBarExpression() {
    if (super.getTabBarExpression() != null) {
      return super.getTabBarExpression();
    }

    return "TabBar()";
  }

  public String getCancelWarning() {
    return getAttribute(WizardNode.CANCEL_WARNING);
  }

  public String getFinishConfirmation() {
    return getAttribute(WizardNode.FINISH_CONFIRMATION);
  }

  public String getNextShortcut() {
    return getAttribute(NEXT_SHORTCUT);
  }

  public String getPrevShortcut() {
    return getAttribute(PREV_SHORTCUT);
  }

  public boolean isButtonsAlwaysVisible() {
    return getBooleanAttribute(BUTTONS_ALWAYS_VISIBLE);
  }
}
