/*
 * Checks that a print location detail's base location, when one is given, names a node in the
 * context's node map that is a Location.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.cc.elements.PrintLocationDetailNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.PrintLocationDetail;

public class PrintLocationDetailVerifier extends PCFNodeVerifier<PrintLocationDetail>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyBaseLocation();
  }

  private void verifyBaseLocation()
  {
    String baseLocationId = _element.getAttribute( PrintLocationDetailNode.BASE_LOCATION );
    // The attribute is optional: a null or empty value skips the lookup.
    if( Strings.isNullOrEmpty( baseLocationId ) )
    {
      return;
    }

    PCFNode node = _context.getNodeMap().getNode( baseLocationId );
    // instanceof is false for null, so an unknown id and a node that is not a Location get the
    // same error, reported with the id.
    if( !(node instanceof Location ) )
    {
      _results.addError( _element, PrintLocationDetailNode.BASE_LOCATION, "Java.Web.PCFVerification.PrintLocationDetail.BadBaseLocation", baseLocationId  );
    }
  }
}
