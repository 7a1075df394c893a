/*
 * A widget that refers to another section through a def attribute expression. The expression is
 * parsed lazily into a SharedSectionConstructorExpression, which supplies both the shared section
 * id and the single reference this node reports. Subclasses can change which attribute is read and
 * which child type is referenced.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.PanelRefNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.OtherFileRefNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFReference;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.Collections;

public abstract class AbstractRef extends Widget implements OtherFileRefNode {

  private SharedSectionConstructorExpression _sharedSectionConstructorExpression;

  @Override
  public boolean isNamingContainer() {
    return hasId() && getDefExpression() != null;
  }

  @Override
  public String getUniqueId() {
    String id = getId();
    // With no id of its own, the ref takes the shared section id as its unique id. A ref that has
    // neither keeps its null or empty id.
    if (Strings.isNullOrEmpty(id) && getSharedSectionConstructorExpression() != null) {
      return getSharedSectionId();
    }
    return id;
  }


  /**
   * Prefers the id in the def expression. Without one, it falls back to the id of the child of the
   * reference type, or returns null if there is no such child.
   */
  public String getSharedSectionId() {
    if (getSharedSectionConstructorExpression() != null) {
      return getSharedSectionConstructorExpression().getSharedSectionId();
    } else {
      PCFNode referencedChild = getReferencedChild();
      if (referencedChild != null) {
        return referencedChild.getId();
      } else {
        return null;
      }
    }
  }

  public PCFNode getReferencedChild() {
    return getChild(getReferenceType());
  }

  public SharedSectionConstructorExpression getSharedSectionConstructorExpression() {
    // A null result is not cached, so a ref without a def expression checks the attribute again on
    // every call.
    if (_sharedSectionConstructorExpression == null) {
      _sharedSectionConstructorExpression = createSharedSectionConstructorExpression();
    }
    return _sharedSectionConstructorExpression;
  }

  private SharedSectionConstructorExpression createSharedSectionConstructorExpression() {
    if (getDefExpression() != null) {
      return new SharedSectionConstructorExpression(getDefExpression());
    } else {
      return null;
    }
  }


  public XmlAttributeDeclaration getDefAttribute() {
    return PanelRefNode.DEF;
  }

  public String getDefExpression() {
    return getAttribute(getDefAttribute());
  }

  public Class<? extends Section> getReferenceType() {
    return AbstractPanelDef.class;
  }


  @Override
  public Iterable<? extends PCFReference> getReferences(IPCFNodeMap nodeMap) {
    SharedSectionConstructorExpression expression = getSharedSectionConstructorExpression();
    if (expression == null) {
      return Collections.emptyList();
    } else {
      return Collections.singleton(expression);
    }

  }
}
