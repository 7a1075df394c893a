/*
 * Stores an idRef attribute's text on the destination object after passing it through
 * IdRefs.normalize, with no check for an empty attribute and no generated method.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.util.IdRefs;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

/**
 * Compiles idRef attributes, which are strings defining IDs of other PCF
 * elements.
 */
public class IdRefsAttributeCompiler extends AbstractAttributeCompiler {

  public void compile(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler compiler) {
    dest.setFieldValue(destName, IdRefs.normalize(source.getAttribute(decl)));
  }
}
