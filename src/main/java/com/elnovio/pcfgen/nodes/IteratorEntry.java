/*
 * The naming container for one iterated entry. Both addChild overloads also record each Variable
 * child, in the order added, in a list that getVariables returns directly.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.PCFNode;

import java.util.ArrayList;
import java.util.List;

public class IteratorEntry extends Widget {
  private List<Variable> _variables = new ArrayList<Variable>();

  public IteratorEntry( PCFNode implicitParent ) {
    super( implicitParent );
  }

  @Override
  public boolean isNamingContainer()
  {
    return true;
  }

  @Override
  public String getSmokeTestSuperClass()
  {
    // The row element superclass applies only when the direct parent is a RowIterator.
    if( getParent() instanceof RowIterator )
    {
      return "gw.smoketest.platform.web.RowElement";
    }
    return super.getSmokeTestSuperClass();
  }

  @Override
  public void addChild(PCFNode child) {
    super.addChild(child);
    // Runs after the tree insert, so the Variable list follows add order whatever index is used.
    addChildToInternalLists( child );
  }

  @Override
  public void addChild( int index, PCFNode child ) {
    super.addChild( index, child );
    addChildToInternalLists( child );
  }

  private void addChildToInternalLists( PCFNode child )
  {
    if (child instanceof Variable) {
      _variables.add((Variable)child);
    }
  }

  public List<Variable> getVariables() {
    // Returns the live list, so changes made by a caller alter this entry's record.
    return _variables;
  }

  public Iterator getIteratorConfig() {
    return getAncestor( Iterator.class );
  }

  public void copyConfigToOtherWidget( IteratorEntry entryConfig ) {
    copyAttributeTo( entryConfig, RowIteratorNode.ELEMENT_NAME );
  }

  public boolean hasPickValue()
  {
    // Checks only that the attribute is present, not its value.
    return hasAttribute( RowIteratorNode.PICK_VALUE );
  }
}
