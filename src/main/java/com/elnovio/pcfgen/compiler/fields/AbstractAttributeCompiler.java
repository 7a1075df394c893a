/*
 * Base for compilers that turn one node attribute into a value on a serialized config object; its
 * static helpers label generated methods with the attribute's source, collect expression symbols,
 * and detect attribute text that holds no code.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.google.common.base.Strings;
import com.elnovio.codegen.declarations.CGJavaDoc;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.SymbolProvider;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAttributeCompiler
{

  /**
   * Implementations read the attribute from node and set their result on parent under name, as the
   * action listener compiler does.
   */
  public abstract void compile( 
    PCFXmlAttributeDeclaration attributeDecl, 
    String name, 
    PCFNode node, 
    SerializedConfigObject parent,
    PCFCompiler compiler);

  /**
   * Example: attribute 'action' on element Foo with id Bar appends " 'action' attribute on Foo
   * (id=Bar) at " followed by the parse location.
   */
  public static void addSourceComment(CGMethod method, PCFNode node, PCFXmlAttributeDeclaration attributeDecl) {
    String specialComment = node.getSpecialComment( attributeDecl );
    CGJavaDoc javaDoc = method.javadoc();
    // Without a special comment the doc is made single-line; the returned object takes all later
    // appends.
    if( Strings.isNullOrEmpty( specialComment ) ) {
     javaDoc = javaDoc.singleLine(); 
    }
    String sourceAttributeName = node.getSourceAttributeName(attributeDecl);
    String nodeDetails = getNodeDetails(node);
    // Lacking a source attribute name, only the location is written and a notice is printed.
    if(sourceAttributeName == null) {
      System.out.println(">> No source attribute information for " + attributeDecl.getAttributeName() + " on " + nodeDetails + " at " + node.getParseLocation());
      javaDoc.append(" " + node.getParseLocation());
    }
    else if(sourceAttributeName.equals(PCFNode.NO_ATTRIBUTE_SOURCE)){
      javaDoc.append(" " + nodeDetails + " at " + node.getParseLocation());
    }
    else {
      javaDoc.append(" '" + sourceAttributeName + "' attribute on " + nodeDetails + " at " + node.getParseLocation());
    }
    if( !Strings.isNullOrEmpty( specialComment ) ) {
      javaDoc.append( "\n" + specialComment );
    }
  }

  /**
   * Reads from the original node; the id part is dropped when the id is null.
   */
  private static String getNodeDetails(PCFNode node) {
    PCFNode originalNode = node.originalNode();
    String id = originalNode.getId();
    return originalNode.getXmlElementName() + ( id != null ? " (id=" + id + ")" : "" );
  }

  public static List<ISymbol> getParameterSymbols(PCFXmlAttributeDeclaration<?> attributeDecl,
                                                  PCFNode source,
                                                  PCFCompiler compiler) {
    List<ISymbol> parameters = new ArrayList<ISymbol>();
    for (SymbolProvider symbolProvider : attributeDecl.getGosuExpressionArgs()) {
      List<ISymbol> tempSymbols = symbolProvider.getSymbols(source.getXmlNode(),
                                                             compiler.getNodeMap().getSourceMap());
      for (ISymbol tempSymbol : tempSymbols) {
        // Null symbols are dropped, so the list may be shorter than what the providers yield.
        if (tempSymbol != null) {
          parameters.add(tempSymbol);
        }
      }
    }
    return parameters;
  }

  /**
   * Return true if the given string is blank or otherwise contains no actual code.
   *
   * @param value the string to test; must not be null.
   * @return true if the string is blank or consists only of a comment.
   */
  public static boolean isAttributeEmpty( String value )
  {
    value = value.trim(); // Note, strings are non-null
    if( value.isEmpty() )
    {
      return true;
    }
    // This code detects expressions that are comment-only.
    while( value.startsWith( "//" ) || value.startsWith( "/*" ) )
    {
      boolean lineComment = value.startsWith( "//" );
      int end = lineComment ? value.indexOf( '\n' ) : value.indexOf( "*/", 2 );
      if( end < 0 )
      {
        return lineComment;
      }
      value = value.substring( lineComment ? end + 1 : end + 2 ).trim();
    }
    return value.isEmpty();
  }

}
