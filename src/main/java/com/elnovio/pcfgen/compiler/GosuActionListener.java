/*
 * Serializes a Gosu action listener into a compiled field tagged ActionListener, either as XML or
 * as a protobuf message. It takes class and method names from two GosuExpressionRef values: the
 * listener's own expression and an optional destination expression. Debug style keeps only the
 * listener's method text, while compact style writes the class and method references plus the
 * simpleArgsOnly flag.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class GosuActionListener implements SerializedValue {

  private final GosuExpressionRef _gosuExpressionRef;
  /**
   * This may be null, in which case no destination class or method is written.
   */
  private final GosuExpressionRef _destinationExpressionRef;
  private final boolean _simpleArgsOnly;

  /**
   * @param simpleArgsOnly           if true, the related "location" method has no args, or only constant/identifier/window
   *                                 args.
   */
  public GosuActionListener(GosuExpressionRef gosuExpressionRef,
                            GosuExpressionRef destinationExpressionRef,
                            boolean simpleArgsOnly) {
    _gosuExpressionRef = gosuExpressionRef;
    _destinationExpressionRef = destinationExpressionRef;
    _simpleArgsOnly = simpleArgsOnly;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {

    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.ActionListener.toString());

    if (debugStyle) {

      // Debug output carries only the source text; the destination and simpleArgsOnly are dropped.
      fieldNode.setText(_gosuExpressionRef.getMethodText());

    } else {

      // Mark this as a basic Gosu action listener
      fieldNode.getAttributes().put("actionListenerType", "GosuActionListener");
      fieldNode.getAttributes().put("expressionClass", _gosuExpressionRef.getExpressionsClassName());
      fieldNode.getAttributes().put("expressionMethod", _gosuExpressionRef.getExpressionsClassMethod());

      if (_destinationExpressionRef != null) {
        fieldNode.getAttributes().put("destinationClass", _destinationExpressionRef.getExpressionsClassName());
        fieldNode.getAttributes().put("destinationMethod", _destinationExpressionRef.getExpressionsClassMethod());
      }

      // String concatenation turns the flag into the text true or false.
      fieldNode.getAttributes().put("simpleArgsOnly", "" + _simpleArgsOnly);
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {

    CompiledPCFProtos.GosuActionListener.Builder gosuActionListenerBuilder = CompiledPCFProtos.GosuActionListener.newBuilder();

    if (debugStyle) {

      // The split matches the XML path: debug stores the source alone, and compact stores the
      // references and the flag.
      gosuActionListenerBuilder.setSrc(_gosuExpressionRef.getMethodText());

    } else {

      gosuActionListenerBuilder.setClazz(_gosuExpressionRef.getExpressionsClassName());
      gosuActionListenerBuilder.setMethod(_gosuExpressionRef.getExpressionsClassMethod());
      gosuActionListenerBuilder.setSimpleArgsOnly(_simpleArgsOnly);

      if (_destinationExpressionRef != null) {
        gosuActionListenerBuilder.setDestinationClass(_destinationExpressionRef.getExpressionsClassName());
        gosuActionListenerBuilder.setDestinationMethod(_destinationExpressionRef.getExpressionsClassMethod());
      }

    }

    // The target type and listener are set after the branch, so both styles share them.
    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.ActionListener);
    fieldBuilder.setGosuActionListener(gosuActionListenerBuilder);

  }

}
