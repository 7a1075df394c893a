/*
 * Compiles checked-values menu item iterators exactly as MenuItemIteratorCompiler does.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CheckedValuesMenuItemIterator;

public class CheckedValuesMenuItemIteratorCompiler
    extends MenuItemIteratorCompiler<CheckedValuesMenuItemIterator>
{
}
