/*
 * Works out an attribute expression's return type from the types the declaration's provider lists
 * for the source XML node. A missing provider gives an empty list, and that is an error. One type
 * is used as is.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.ExpressionTypeProvider;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;

import java.util.Collections;
import java.util.List;

public class ExpressionAttributeCompiler extends GosuAttributeCompiler {
  @Override
  protected String getReturnTypeName(PCFXmlAttributeDeclaration decl, PCFNode source, PCFCompiler pcfCompiler) {
    ExpressionTypeProvider returnTypeProvider = decl.getGosuExpressionTypes();
    List<String> returnTypes = returnTypeProvider == null
        ? Collections.<String> emptyList()
        : returnTypeProvider.getExpressionTypes(source.getXmlNode(), pcfCompiler.getNodeMap().getSourceMap());
    
    if (returnTypes.isEmpty()) {
      throw new IllegalStateException("Attribute " + decl.getAttributeName() + " does not specify an expression return type");
    }
    
    // With several possible types, the common supertype Object is used, so [String, Integer] gives
    // java.lang.Object.
    return returnTypes.size() == 1
        ? returnTypes.get(0)
        : "java.lang.Object";
  }
}
