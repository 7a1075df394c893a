/*
 * A Boolean value widget used as the per-entry checkbox. It has the implicit id "_Checkbox", a
 * server-side value and the HIDE_CHILDREN_IF_READ_ONLY default, and it reports a fixed smoke-test
 * superclass.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SmokeTestConstants;

public abstract class IteratorCheckBoxBase extends ValueWidget
{
  public IteratorCheckBoxBase( PCFNode implicitParent )
  {
    super( implicitParent );
    init();
  }

  private void init()
  {
    setValueType( "java.lang.Boolean" );
    setDefaultValue( ValueCellTypeNode.HIDE_CHILDREN_IF_READ_ONLY );
    setId( "_Checkbox" );
    markImplicitId();
    setServerSideValue();
  }

  @Override
  public String getSmokeTestSuperClass()
  {
    return "gw.smoketest.platform.web.IteratorEntryCheckboxElement";
  }

  @Override
  public String getSmokeTestClickTarget( IPCFNodeMap nodeMap )
  {
    String targetId = super.getSmokeTestClickTarget( nodeMap );
    // Falls back to the base location type when the inherited lookup returns null.
    return targetId == null ? SmokeTestConstants.BASE_LOCATION_TYPE : targetId;
  }
}
