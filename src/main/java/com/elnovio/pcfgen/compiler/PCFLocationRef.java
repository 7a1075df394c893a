/*
 * Serializes a reference to a PCF location, either into an XML field node or into a protobuf Field
 * builder. Both forms tag the field type PCFLocationRef; debug style keeps only the original
 * expression source, otherwise the expressions class, method and location id are recorded.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

public class PCFLocationRef implements SerializedValue
{
  private final String _expressionsClassName;
  private final String _expressionsClassMethod;
  private final String _locationId;
  /**
   * Used only in debug-style output.
   */
  private final String _originalExpression;

  /**
   * Parameter order differs from field order: the original expression comes third and the location
   * id fourth.
   */
  public PCFLocationRef( String expressionsClassName, String expressionsClassMethod, String originalExpression, String locationId )
  {
    _expressionsClassName = expressionsClassName;
    _expressionsClassMethod = expressionsClassMethod;
    _originalExpression = originalExpression;
    _locationId = locationId;
  }

  @Override
  public void populateField( SimpleXmlNode fieldNode, boolean debugStyle )
  {
    fieldNode.getAttributes().put( AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.PCFLocationRef.toString() );
    if( debugStyle )
    {
      // In debug style the expression becomes the field's text, and no PCFLocationReference child
      // is added.
      fieldNode.setText( _originalExpression );
    }
    else
    {
      SimpleXmlNode expressionNode = new SimpleXmlNode( "PCFLocationReference" );
      fieldNode.getChildren().add( expressionNode );
      expressionNode.getAttributes().put( "class", _expressionsClassName );
      expressionNode.getAttributes().put( "method", _expressionsClassMethod );
      expressionNode.getAttributes().put( "locationId", _locationId );
    }
  }

  @Override
  public void populateField( CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle ) {
    CompiledPCFProtos.PCFLocationReference.Builder pcfLocationReferenceBuilder =
      CompiledPCFProtos.PCFLocationReference.newBuilder();
    // Mirrors the XML form; the class name goes into the clazz field.
    if (debugStyle) {
      pcfLocationReferenceBuilder.setSrc(_originalExpression);
    } else {
      pcfLocationReferenceBuilder.setClazz(_expressionsClassName);
      pcfLocationReferenceBuilder.setMethod(_expressionsClassMethod);
      pcfLocationReferenceBuilder.setLocationId(_locationId);
    }
    fieldBuilder.setTargetFieldType( CompiledPCFProtos.Field.TargetFieldType.PCFLocationRef );
    fieldBuilder.setPcfLocationReference(pcfLocationReferenceBuilder);
  }
}
