/*
 * Serializes a custom action listener type into a compiled field tagged as an ActionListener
 * target, either as XML attributes or as a protobuf CustomActionListener message.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.CustomActionListenerType;
import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class CustomActionListener implements SerializedValue {

  private CustomActionListenerType _type;

  public CustomActionListener(CustomActionListenerType type) {

    _type = type;

  }

  public CustomActionListenerType getType() {
    return _type;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {

    // Debug style has no effect here; the same three attributes are always written.
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.ActionListener.toString());
    fieldNode.getAttributes().put("actionListenerType", "custom");
    fieldNode.getAttributes().put("customActionListenerType", _type.toString());
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {

    CompiledPCFProtos.CustomActionListener.Builder customActionListenerBuilder =
        CompiledPCFProtos.CustomActionListener.newBuilder();

    // The enum's toString name is what gets stored, so renaming a constant changes the compiled
    // output.
    customActionListenerBuilder.setType(_type.toString());

    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.ActionListener);
    fieldBuilder.setCustomActionListener(customActionListenerBuilder);

  }
}
