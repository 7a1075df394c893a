/*
 * Serializes a literal constant into a compiled field, either as XML or as a protobuf Field. In
 * debug style it keeps the original source and the method signature, so the field reads like a
 * method. Otherwise it writes a Constant carrying the enum type name and the string value. Both
 * forms tag the field as a MethodHandle target.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class ConstantExpression implements SerializedValue {
  private final ConstantType _type;
  /**
   * The value is kept as text whatever the type; for example, an Integer constant still stores its
   * digits as a string.
   */
  private final String _value;
  private final String _originalSrc;
  private final String _methodSignature;

  public enum ConstantType {
    Boolean,
    String,
    DisplayKey,
    Permission,
    Integer
  }

  public ConstantExpression(ConstantType type, String value, String originalSrc, String methodSignature) {
    _type = type;
    _value = value;
    _originalSrc = originalSrc;
    _methodSignature = methodSignature;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {
    // Constants are tagged MethodHandle, not Scalar, in both debug and compact output.
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.MethodHandle.toString());
    if (debugStyle) {
      fieldNode.setText(_originalSrc);
      fieldNode.getAttributes().put("methodSignature", _methodSignature);
    } else {
      SimpleXmlNode constantNode = new SimpleXmlNode("Constant");
      fieldNode.getChildren().add(constantNode);
      constantNode.getAttributes().put("type", _type.toString());

      constantNode.getAttributes().put("value", _value);
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {

    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.MethodHandle);

    if (debugStyle) {
      CompiledPCFProtos.GosuMethod.Builder gosuMethodBuilder = CompiledPCFProtos.GosuMethod.newBuilder();
      gosuMethodBuilder.setSignature(_methodSignature);
      gosuMethodBuilder.setSrc(_originalSrc);
      fieldBuilder.setGosuMethod(gosuMethodBuilder);

    } else {
      CompiledPCFProtos.Constant.Builder constantNode = CompiledPCFProtos.Constant.newBuilder();
      constantNode.setType(_type.toString());

      constantNode.setValue(_value);

      fieldBuilder.setConstant(constantNode);
    }
  }
}
