/*
 * Chooses a new attribute compiler for a declaration by its Java type and, for strings, by its
 * subtype; an unknown type or subtype raises UnsupportedOperationException carrying the subtype or
 * type name.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public class AttributeCompilerFactory {

  public static AbstractAttributeCompiler getAttributeCompiler( PCFXmlAttributeDeclaration decl ) {

    if ( decl.getType() == String.class ) {
      String subtype = decl.getSubType();
      // A string without a subtype is compiled as a plain scalar.
      if ( subtype == null ) {
        return new ScalarAttributeCompiler();
      } else if ( subtype.equals( "statement" ) ) {
        return new StatementAttributeCompiler();
      } else if ( subtype.equals( "expression" ) ) {
        return new ExpressionAttributeCompiler();
      } else if ( subtype.equals( "javascriptExpression" ) ) {
        return new JavascriptExpressionAttributeCompiler();
      } else if ( subtype.equals( "destinationExpression" ) ) {
        return new DestinationExpressionAttributeCompiler();
      } else if ( subtype.equals( "reflectExpression" ) ) {
        return new ReflectExpressionAttributeCompiler();
      } else if ( subtype.equals( "sharedSectionRef" ) ) {
        return new SharedSectionAttributeCompiler();
      } else if ( subtype.equals( "typeRef" )
                  || subtype.equals( "iteratorRef" )
                  || subtype.equals( "iteratorRefs" )
                  || subtype.equals( "widgetDef" )
                  || subtype.equals( "widgetRef" )
                  || subtype.equals( "exposedFlags" ) ) {
        return new ScalarAttributeCompiler();
      } else if ( subtype.equals( "widgetRefs" ) ) {
        return new IdRefsAttributeCompiler();
      } else if( subtype.equals( "locationRef" ) || subtype.equals( "staticLocationRef" ) ) {
        return new LocationRefAttributeCompiler();
      } else if ( subtype.equals( "actionListener" ) ) {
        return new ActionListenerAttributeCompiler();
      } else {
        // Subtype matching uses equals, so it is exact and case-sensitive.
        throw new UnsupportedOperationException( subtype );
      }
    } else if ( decl.getType() == java.lang.Boolean.class 
        || decl.getType() == boolean.class
        || decl.getType() == java.lang.Integer.class
        || decl.getType() == int.class
        || decl.getType() == java.lang.Double.class
        || decl.getType() == double.class ) {
      return new ScalarAttributeCompiler();
    } else if (EnumWithDescription.class.isAssignableFrom( decl.getType())) {
      return new EnumAttributeCompiler();
    } else {
      throw new UnsupportedOperationException( decl.getType().getName() );
    }
  }
}
