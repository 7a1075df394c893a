/*
 * Serializes a reference to a custom method type into a compiled field tagged as a MethodHandle,
 * in either XML or protobuf form. The method signature is written only in debug style.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class CustomMethodExpression implements SerializedValue {

  private final String _customMethod;
  private final String _methodSignature;

  public CustomMethodExpression(String customMethod, String methodSignature) {
    _customMethod = customMethod;
    _methodSignature = methodSignature;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {

    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.MethodHandle.toString());
    if (debugStyle) {
      // In debug style both values sit as attributes on the field itself rather than in a child
      // element.
      fieldNode.getAttributes().put("methodType", _customMethod);
      fieldNode.getAttributes().put("methodSignature", _methodSignature);
    } else {
      SimpleXmlNode customMethodNode = new SimpleXmlNode("CustomMethod");
      fieldNode.getChildren().add(customMethodNode);
      customMethodNode.getAttributes().put("methodType", _customMethod);
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {

    CompiledPCFProtos.CustomMethod.Builder customMethodBuilder = CompiledPCFProtos.CustomMethod.newBuilder();
    customMethodBuilder.setMethodType(_customMethod);

    if (debugStyle) {
      // The protobuf message always carries the method type, and it adds the signature only in
      // debug style.
      customMethodBuilder.setSignature(_methodSignature);
    }

    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.MethodHandle);
    fieldBuilder.setCustomMethod(customMethodBuilder);
  }

}
