/*
 * Holds a generated expression method's class, method name, signature and source text, and
 * serializes them as a MethodHandle field. GosuActionListener reads its class and method getters
 * to build its own output. Debug style favours the signature and source, while compact style names
 * the class and method.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class GosuExpressionRef implements SerializedValue {

  private final String _expressionsClassName;
  private final String _expressionsClassMethod;
  private final String _signature;
  private final String _methodText;

  public GosuExpressionRef(String expressionsClassName, String expressionsClassMethod, String signature, String methodText) {
    _expressionsClassName = expressionsClassName;
    _expressionsClassMethod = expressionsClassMethod;
    _signature = signature;
    _methodText = methodText;
  }

  public String getExpressionsClassName() {
    return _expressionsClassName;
  }

  public String getExpressionsClassMethod() {
    return _expressionsClassMethod;
  }

  public String getSignature() {
    return _signature;
  }

  public String getMethodText() {
    return _methodText;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.MethodHandle.toString());
    if (debugStyle) {
      // Debug XML puts the source in the field's own text and leaves out the class and method
      // names.
      fieldNode.setText(_methodText);
      fieldNode.getAttributes().put("methodSignature", _signature);
    } else {
      SimpleXmlNode expressionNode = new SimpleXmlNode("GosuMethod");
      fieldNode.getChildren().add(expressionNode);
      expressionNode.getAttributes().put("class", _expressionsClassName);
      expressionNode.getAttributes().put("method", _expressionsClassMethod);
      // Compact XML still carries the source text inside the GosuMethod element.
      expressionNode.setText(_methodText);
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {

    CompiledPCFProtos.GosuMethod.Builder gosuMethodBuilder = CompiledPCFProtos.GosuMethod.newBuilder();

    if (debugStyle) {
      gosuMethodBuilder.setSignature(_signature);
    } else {
      gosuMethodBuilder.setClazz(_expressionsClassName);
      gosuMethodBuilder.setMethod(_expressionsClassMethod);
    }

    // The source is set in both protobuf styles, unlike the signature and the class/method pair,
    // which depend on debugStyle.
    gosuMethodBuilder.setSrc(_methodText);

    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.MethodHandle);
    fieldBuilder.setGosuMethod(gosuMethodBuilder);
  }

}
