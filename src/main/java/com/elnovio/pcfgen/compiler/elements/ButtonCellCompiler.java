/*
 * Compiles ButtonCell nodes using the cell compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ButtonCell;

public class ButtonCellCompiler extends CellCompiler<ButtonCell> {}
