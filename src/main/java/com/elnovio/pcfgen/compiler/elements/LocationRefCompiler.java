/*
 * Compiles a location reference element. After the inherited node fields, it adds the minimizable
 * and icon attributes through the two helper interfaces it implements.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.LocationRef;

/**
 * Matches:
 * <ul>
 * <li>{@link LocationRefNode}</li>
 * </ul>
 */
public class LocationRefCompiler extends PCFNodeCompiler<LocationRef> implements IMinimizableCompileHelper<LocationRef>, IIconCompileHelper<LocationRef>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.LocationRefElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.LocationRefElement";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Minimizable attributes are compiled before icon attributes here, the reverse of the order in
    // MenuItemCompiler.
    compileMinimizableAttributes();
    compileIconAttributes();
  }
}
