package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PanelRefNode;
import com.elnovio.pcfgen.nodes.PanelRef;

/**
 * Compiles a panel reference by taking the base ref fields and then adding collapse and accordion
 * settings, icon attributes from IIconCompileHelper, styleable panel attributes and inner and
 * outer spacing. Subclasses can reuse it through the generic parameter.
 */
public class PanelRefCompiler<T extends PanelRef>
    extends AbstractRefCompiler<T>
    implements IIconCompileHelper<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.PanelRefWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelRefWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(PanelRefNode.START_COLLAPSED);
    compile(PanelRefNode.COLLAPSIBLE);
    compile(PanelRefNode.ACCORDION_GROUP_ID);
    compile(PanelRefNode.SHARED_PERSISTENT_COLLAPSE_ID);
    compile(PanelRefNode.TITLE_BADGE_ONLY_VISIBLE_WHEN_COLLAPSED);
    // The icon attributes come from the IIconCompileHelper mix-in this class implements.
    compileIconAttributes();

    // This is compiled after the collapse and icon attributes, in the same pass as the spacing
    // fields that follow.
    compileStyleablePanelAttributes();
    compile(PanelRefNode.PANEL_INNER_SPACING);
    compile(PanelRefNode.PANEL_OUTER_SPACING);
  }
}
