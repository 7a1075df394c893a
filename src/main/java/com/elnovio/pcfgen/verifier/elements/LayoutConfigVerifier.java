/*
 * Requires a layout config to sit under a detail view panel that has a Layout child, walking up
 * from the element and reporting errors against the config itself.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.DetailViewPanel;
import com.elnovio.pcfgen.nodes.InputSet;
import com.elnovio.pcfgen.nodes.Layout;
import com.elnovio.pcfgen.nodes.LayoutConfig;

public class LayoutConfigVerifier extends PCFNodeVerifier<LayoutConfig> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyAncestorDVHasTableLayout();
  }

  private void verifyAncestorDVHasTableLayout() {
    // The visitor returns false at the first detail view panel, so only the nearest one is
    // checked, and returns true at any other node; if no detail view panel is met, this visitor
    // reports nothing.
    walkParents(InputSet.class, new ParentVisitor() {

      @Override
      public boolean visit(PCFNode parent, PCFNode fileEntryPoint, boolean isInSameFile) {
        if (parent instanceof DetailViewPanel) {
          if (parent.getChild(Layout.class) == null) {
            // When the panel is in another file, the message names that file.
            if (isInSameFile) {
              _results.addError(_element, "Java.Web.PCFVerification.LayoutConfig.MustHaveDetailViewAncestorThatUsesATableLayout");
            } else {
              _results.addError(_element, "Java.Web.PCFVerification.LayoutConfig.MustHaveDetailViewAncestorThatUsesATableLayoutAcrossSections",
                      parent.getParseLocation().getPath().getFileName());
            }
          }
          return false;
        }
        return true;
      }
    });
  }
}
