/*
 * Runs action-widget checks, then rejects a button that has both an action and child menu items.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Button;

public class ButtonVerifier<T extends Button> extends ActionWidgetVerifier<T>
{

  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyNoActionIfHasSubMenu();
  }

}
