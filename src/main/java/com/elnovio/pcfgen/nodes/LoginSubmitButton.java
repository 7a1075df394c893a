/*
 * Login submit button whose value widget is a ButtonValue bound to this button that takes on the
 * button's icon attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class LoginSubmitButton extends ButtonInput {

  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    ButtonValue buttonValue = new ButtonValue(this);

    buttonValue.assignIconAttributes(this);

    return buttonValue;
  }
}
