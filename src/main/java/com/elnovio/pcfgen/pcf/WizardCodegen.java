/*
 * Location generator for wizards that supplies the wizard base type, widget impl type and
 * destination factory method, and reuses all of LocationCodegen's navigation logic.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.pcfgen.nodes.Wizard;

public class WizardCodegen extends LocationCodegen
{
  public WizardCodegen( Wizard node )
  {
    super( node, PCFTypes.PCF_WIZARD_BASE, PCFTypes.WIZARD_WIDGET, PCFTypes.WIZARD_NEW_DESTINATION_METHOD );
  }
}
