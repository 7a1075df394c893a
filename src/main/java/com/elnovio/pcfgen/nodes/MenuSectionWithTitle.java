/*
 * Section that gets an implicit MenuTitleBar as its first child during implicit widget creation,
 * but only when it has a title or a title icon. The bar takes the fixed id ttlBar, marked as
 * implicit, and copies the section's title and title-icon attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.SectionTitleAttributes;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class MenuSectionWithTitle extends Section implements ISectionTitleGettersAndSetters {

  public MenuSectionWithTitle() {
  }

  public MenuSectionWithTitle(PCFNode implicitParent) {
    super(implicitParent);
  }

  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    if (hasTitle() || hasTitleIcon()) {
      MenuTitleBar titleBarConfig = createMenuTitleBar();
      // Index 0 puts the title bar ahead of any children already present, including those the
      // inherited step created.
      addChild(0, titleBarConfig);
    }
  }

  private MenuTitleBar createMenuTitleBar() {
    MenuTitleBar tb = new MenuTitleBar(this);
    tb.setId("ttlBar");
    tb.markImplicitId();
    // Don't set enableIf="true" here.  Leave it to the platform
    tb.copyAttributeFrom(this, SectionTitleAttributes.TITLE);
    tb.assignIconAttributesFromSectionTitleIconAttributes(this);
    return tb;
  }
}
