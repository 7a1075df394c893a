/*
 * Serializes a JavaScript expression string into a compiled field tagged as a MethodHandle, in
 * either XML or protobuf form.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class JavascriptExpression implements SerializedValue {

  private String _expression;

  public JavascriptExpression(String expression) {
    _expression = expression;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.MethodHandle.toString());
    if (debugStyle) {
      // Debug XML holds the expression as the field's text, while compact XML puts it in the value
      // attribute of a JavascriptExpression child.
      fieldNode.setText(_expression);
    } else {
      SimpleXmlNode expressionNode = new SimpleXmlNode("JavascriptExpression");
      fieldNode.getChildren().add(expressionNode);
      expressionNode.getAttributes().put("value", _expression);
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {

    CompiledPCFProtos.JavascriptExpression.Builder javascriptExpressionBuilder =
        CompiledPCFProtos.JavascriptExpression.newBuilder();
    // The protobuf path ignores debugStyle and always stores the expression as source.
    javascriptExpressionBuilder.setSrc(_expression);
    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.MethodHandle);
    fieldBuilder.setJavascriptExpression(javascriptExpressionBuilder);

  }
}
