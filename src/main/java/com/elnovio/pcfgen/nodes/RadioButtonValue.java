/*
 * Value widget for radio buttons that always generates a type, names its own smoke test superclass
 * and can store a radio button group attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RadioButtonCellNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SmokeTestConstants;

public class RadioButtonValue extends ValueWidget
{
  public RadioButtonValue()
  {
    super();
  }

  public RadioButtonValue( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.RadioButtonValueElement";
  }
  
  public void setRadioButtonGroup(String radioButtonGroup)
  {
    setAttribute(RadioButtonCellNode.RADIO_BUTTON_GROUP, radioButtonGroup);
  }

  @Override
  public boolean shouldGenerateType()
  {
    return true;
  }

  /**
   * Falls back to the base location type when the inherited click target is null, so a null from
   * the superclass is replaced by that type.
   */
  @Override
  public String getSmokeTestClickTarget( IPCFNodeMap nodeMap  )
  {
    String clickTarget = super.getSmokeTestClickTarget(nodeMap);
    return clickTarget == null ? SmokeTestConstants.BASE_LOCATION_TYPE : clickTarget;
  }
}
