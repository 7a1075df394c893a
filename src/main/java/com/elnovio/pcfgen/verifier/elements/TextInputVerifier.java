/*
 * Adds a warning for editable text inputs whose value type is neither text nor numeric;
 * warnOnSuspiciousValueType is static and package-visible so the text cell and text area verifiers
 * reuse it.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.CommonAttributes;
import com.elnovio.pcf.schema.pl.elements.TextInputNode;
import com.elnovio.pcfgen.compiler.util.AssignabilityHeuristics;
import com.elnovio.pcfgen.nodes.TextInput;
import com.elnovio.pcfgen.nodes.ValueWrapper;
import com.elnovio.pcfgen.verifier.VerifyResults;

public class TextInputVerifier extends InputVerifier<TextInput>
{
  @Override
  protected void verifyValueType()
  {
    super.verifyValueType();
    warnOnSuspiciousValueType( _element, _results );
  }

  static void warnOnSuspiciousValueType( ValueWrapper element, VerifyResults results )
  {
    String valueType = element.getValueType();

    if( valueType != null )
    {
      // Applies only when the editable attribute is present and not literally "false", so an
      // expression counts as editable, there is no input conversion, and the widget is not hidden
      // while editable.
      if( !element.hasAttribute( TextInputNode.INPUT_CONVERSION )
        && element.hasAttribute( TextInputNode.EDITABLE )
        && !"false".equals( element.getEditable() )
        && !element.isHideIfEditable() )
      {
        // Object and String in simple or qualified form, and types the heuristics call definitely
        // assignable to java.lang.Number, pass; every other type gets the warning on the
        // value-type attribute.
        if( !valueType.equals( "java.lang.Object" )
          && !valueType.equals( "Object" )
          && !valueType.equals( "java.lang.String" )
          && !valueType.equals( "String" )
          && !AssignabilityHeuristics.isDefinitelyAssignableFrom( "java.lang.Number", valueType ) )
        {
          results.addWarning( element, CommonAttributes.VALUE_TYPE, "Java.Web.PCFVerification.TextValueWidget.SuspiciousValueType" );
        }
      }
    }
  }
}
