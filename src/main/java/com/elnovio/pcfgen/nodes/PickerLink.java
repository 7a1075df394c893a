/*
 * Link that is also a PickerListener and relies on inherited code for hasOnPick.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class PickerLink extends Link implements PickerListener {

  public PickerLink(){
  }

  public PickerLink(PCFNode implicitParent){
    super(implicitParent);
  }

}
