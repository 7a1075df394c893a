/*
 * Extends a text value so that, when implicit widgets are created, it also gets an image button
 * marked as a picker button. The button's id comes from the imageButtonId attribute or is derived
 * from this node's id. Its action is bound to the pick location attribute when one is set.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.PickerInputNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class BasePickerValue extends TextValue {
  
  public static final XmlAttributeDeclaration<String> $$IMAGE_BUTTON_ID = PCFXmlElementSchema.stringAttribute("imageButtonId").build();
  
  public BasePickerValue() {
  }
  
  /**
   * Calls the parent first, so the inherited implicit widgets are built before the button is
   * appended as a child.
   */
  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap pcfNodeMap ) {
    super.doCreateImplicitWidgets( pcfNodeMap );

    // With no imageButtonId attribute and an id of "Owner", the button id becomes "SelectOwner".
    String imageButtonId = hasImageButtonId() ? getImageButtonId() : "Select" + getId();

    ImageButton selectButton = new ImageButton( this );
    selectButton.setId( imageButtonId );
    selectButton.setHideIfReadOnly( "true" );
    selectButton.setLabel( getImageButtonLabel() );
    selectButton.setIsPickerButton();

    String pickLocationString = getPickLocationString();

    // Without a pick location the button is still added, only with no action.
    if( pickLocationString != null ) {
      selectButton.setAction( pickLocationString, PickerInputNode.PICK_LOCATION );
    }

    selectButton.markImplicitId();

    addChild( selectButton );
  }

  private boolean hasImageButtonId() {
    return getImageButtonId() != null;
  }

  protected String getImageButtonId() {
    return getAttribute( $$IMAGE_BUTTON_ID );
  }

  protected String getPickLocationString() {
    return getAttribute( PickerInputNode.PICK_LOCATION );
  }

  protected String getImageButtonLabel() {
    return "DisplayKey.get(\"Java.NameValueView.Search\")";
  }

  public void setImageButtonId( String imageButtonId ) {
    setAttribute( $$IMAGE_BUTTON_ID, imageButtonId );
  }
  
  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.BasePickerValueElement";
  }
}
