/*
 * Compiles a file input cell by inheriting all cell compilation and naming only the node attribute
 * that supplies the cell's value.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.FileCellNode;
import com.elnovio.pcfgen.nodes.FileCell;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

/**
 * Compiler for file input cells
 */
public class FileCellCompiler extends CellCompiler<FileCell> {
  @Override
  protected XmlAttributeDeclaration<String> valueAttribute() {
    return FileCellNode.VALUE;
  }
}
