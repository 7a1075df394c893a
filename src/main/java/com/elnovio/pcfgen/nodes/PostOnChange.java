/*
 * Node holding an on-change expression and exposing the disable-post-on-enter attribute, both
 * keyed by PostOnChangeNode schema declarations.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.PostOnChangeNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class PostOnChange extends PCFNode {
  public PostOnChange() {
  }

  public PostOnChange( PCFNode implicitParent ) {
    super( implicitParent );
  }

  public void setOnChange( String onChange ) {
    setAttribute( PostOnChangeNode.ON_CHANGE, onChange );
  }

  /**
   * Works like the one-argument setter but also records which attribute of another element
   * supplied the value.
   */
  public void setOnChange( String onChange, XmlAttributeDeclaration sourceAttribute ) {
    setAttribute( PostOnChangeNode.ON_CHANGE, onChange );
    setSourceAttributeName( PostOnChangeNode.ON_CHANGE, sourceAttribute );
  }
  
  /**
   * Returns the raw attribute string, not a parsed boolean.
   */
  public String getDisablePostOnEnter() {
    return getAttribute( PostOnChangeNode.DISABLE_POST_ON_ENTER );
  }
}
