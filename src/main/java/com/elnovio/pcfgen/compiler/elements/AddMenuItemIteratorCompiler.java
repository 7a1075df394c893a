/*
 * Compiles add menu item iterators with the inherited menu item iterator behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AddMenuItemIterator;

public class AddMenuItemIteratorCompiler extends MenuItemIteratorCompiler<AddMenuItemIterator>
{
}
