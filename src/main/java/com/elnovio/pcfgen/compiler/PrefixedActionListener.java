/*
 * Serializes an action listener given by a method name and a command, either as attributes on an
 * XML field node or into a protobuf Field builder. Both forms mark the field as an ActionListener,
 * and debugStyle is ignored, so debug and normal output are identical.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class PrefixedActionListener implements SerializedValue
{
  private final String _methodName;
  private final String _command;

  public PrefixedActionListener( String methodName, String command )
  {
    _methodName = methodName;
    _command = command;
  }

  @Override
  public void populateField( SimpleXmlNode fieldNode, boolean debugStyle )
  {
    // Everything is stored as attributes on the field node itself, with actionListenerType
    // identifying this listener kind.
    fieldNode.getAttributes().put( AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.ActionListener.toString() );
    fieldNode.getAttributes().put( "actionListenerType", "PrefixedActionListener" );
    fieldNode.getAttributes().put( "actionListenerMethod", _methodName );
    fieldNode.getAttributes().put( "actionListenerCommand", _command );
  }

  @Override
  public void populateField( CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle ) {
    CompiledPCFProtos.PrefixedActionListener.Builder prefixedActionListenerBuilder =
      CompiledPCFProtos.PrefixedActionListener.newBuilder();
    // Generated protobuf string setters throw NullPointerException on null, so both values must be
    // set here.
    prefixedActionListenerBuilder.setMethod( _methodName );
    prefixedActionListenerBuilder.setCommand( _command );
    fieldBuilder.setTargetFieldType( CompiledPCFProtos.Field.TargetFieldType.ActionListener );
    fieldBuilder.setPrefixedActionListener( prefixedActionListenerBuilder );
  }
}
