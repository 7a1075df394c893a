/*
 * Requires an input section to be first or last among its parent's widgets. Having a Widget
 * sibling on both sides is an error that names the parent's id path.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.InputSection;
import com.elnovio.pcfgen.nodes.Widget;

public class InputSectionVerifier extends InputColumnVerifier<InputSection> {
  @Override
  protected void verifySelf() {
    super.verifySelf();
    
    // For example, the order widget, section, widget fails, while section, widget, widget passes.
    if (PCFNodeFindUtil.findLeftSibling(_element, Widget.class) != null
      && PCFNodeFindUtil.findRightSibling(_element, Widget.class) != null) {
      _results.addError(_element, "Java.Web.PCFVerification.InputSectionWidget.MustBeFirstOrLast",
        _element.getParent().getIdPath());
    }
  }
}
