package com.elnovio.pcfgen.pcf;

import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.pcfgen.nodes.LocationGroupMenuItem;

/**
 * The scope class of the menu item a {@link com.elnovio.pcfgen.nodes.LocationGroup} shows in menus: a class of its own,
 * with nothing beyond the scope base.
 */
public class LocationGroupMenuItemCodegen extends AbstractCodegen
{
  public LocationGroupMenuItemCodegen( LocationGroupMenuItem node )
  {
    // The node is not kept; the superclass receives null for both arguments.
    super( null, null );
  }

  /**
   * Empty: the generated class has no members beyond the scope base.
   */
  @Override
  protected void generatePCF( CGGosuClass cgClass, boolean topLevel, String location )
  {
  }
}
