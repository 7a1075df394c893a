/*
 * References a sort method in an expressions class and writes it as a MethodHandle field in XML,
 * or as a SortMethod in a protobuf field or list element. In debug style the raw method text is
 * written in place of the class and method names, and the XML form also gets the signature. The
 * original sort value is written in every form. Both protobuf paths share
 * populateSortMethodBuilder, so fields and list elements encode the method in the same way.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class SortExpressionRef implements SerializedValue {
  private final String _expressionsClassName;
  private final String _expressionsClassMethod;
  /**
   * The sort value as written in the source, kept next to the resolved method in every output.
   */
  private final String _originalSortValue;
  private final String _signature;
  private final String _methodText;

  public SortExpressionRef(String expressionsClassName, String expressionsClassMethod, String originalSortValue, String signature, String methodText) {
    _expressionsClassName = expressionsClassName;
    _expressionsClassMethod = expressionsClassMethod;
    _signature = signature;
    _methodText = methodText;
    _originalSortValue = originalSortValue;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.MethodHandle.toString());
    if(debugStyle) {
      fieldNode.setText(_methodText);
      fieldNode.getAttributes().put("methodSignature", _signature);
      fieldNode.getAttributes().put("originalSortValue", _originalSortValue);
    } else {
      SimpleXmlNode expressionNode = new SimpleXmlNode("SortMethod");
      fieldNode.getChildren().add(expressionNode);
      expressionNode.getAttributes().put("class", _expressionsClassName);
      expressionNode.getAttributes().put("method", _expressionsClassMethod);
      expressionNode.getAttributes().put("originalSortValue", _originalSortValue);
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {
    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.MethodHandle);
    fieldBuilder.setSortMethod(populateSortMethodBuilder(debugStyle));
    }

  /**
   * Used for list items, where the target type is set as the string name of MethodHandle rather
   * than as the field enum.
   */
  public void populateField(CompiledPCFProtos.Element.Builder elementNode, boolean debugStyle) {
    elementNode.setTargetFieldType(CompiledFieldType.MethodHandle.toString());
    elementNode.setSortMethod(populateSortMethodBuilder(debugStyle));
  }

  /**
   * Builds a fresh builder on each call, so a field and an element never share one.
   */
  private CompiledPCFProtos.SortMethod.Builder populateSortMethodBuilder(boolean debugStyle) {
    CompiledPCFProtos.SortMethod.Builder sortMethodBuilder = CompiledPCFProtos.SortMethod.newBuilder();
    if(debugStyle) {
      sortMethodBuilder.setSrc(_methodText);
    } else {
      sortMethodBuilder.setClazz(_expressionsClassName);
      sortMethodBuilder.setMethod(_expressionsClassMethod);
    }
    sortMethodBuilder.setOriginalSortValue(_originalSortValue);
    return sortMethodBuilder;
  }
}
