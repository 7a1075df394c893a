/*
 * Compiles an exit point as a location with the navigation exit point classes. It adds the height,
 * width, popup, logout, method and multi-cluster navigation attributes to the location fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ExitPointNode;
import com.elnovio.pcfgen.nodes.ExitPoint;

public class ExitPointCompiler
    extends LocationCompiler<ExitPoint>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.navigation.ExitPointConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.navigation.ExitPoint";
  }

  protected void addFields()
  {
    super.addFields();
    compile( ExitPointNode.HEIGHT );
    compile( ExitPointNode.IS_MULTI_CLUSTER_NAV );
    compile( ExitPointNode.LOGOUT );
    compile( ExitPointNode.METHOD );
    compile( ExitPointNode.POPUP );
    compile( ExitPointNode.WIDTH );
  }
}
