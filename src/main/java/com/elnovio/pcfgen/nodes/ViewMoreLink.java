/*
 * A link that carries an extra boolean setting, declared here rather than in the schema element
 * classes, for hiding the view-more link on short lists.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class ViewMoreLink extends Link {
  public static final XmlAttributeDeclaration<Boolean> HIDE_VIEW_MORE_IF_SHORT_LIST = PCFXmlElementSchema.booleanAttribute("$$hideViewMoreIfShortList").build();

  public ViewMoreLink() {
  }

  public ViewMoreLink(PCFNode implicitParent) {
    super(implicitParent);
  }

  /**
   * Stores the value and records which user attribute it came from, so messages can refer to that
   * attribute.
   */
  public void setHideViewMoreIfShortList(String hideViewMoreIfShortList, XmlAttributeDeclaration sourceAttribute) {
    this.setAttribute(HIDE_VIEW_MORE_IF_SHORT_LIST, hideViewMoreIfShortList);
    this.setSourceAttributeName(HIDE_VIEW_MORE_IF_SHORT_LIST, sourceAttribute);
  }
}
