/*
 * Verifies popups with the page rules, except that no parent location is required, plus two popup
 * rules: afterCommit must not mention CurrentLocation, and the id must carry the "Popup" suffix.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Popup;

public class PopupVerifier<T extends Popup> extends PageVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyAfterCommitDoesNotUseCurrentLocation();
    verifySuffix();
  }

  private void verifyAfterCommitDoesNotUseCurrentLocation()
  {
    String afterCommit = _element.getAfterCommit();
    if( afterCommit != null )
    {
      // This is a plain substring test, so any occurrence inside the expression triggers the
      // error.
      if( afterCommit.contains( "CurrentLocation" ) )
      {
        _results.addError( _element, "Java.Web.PCFVerification.Popup.CannotUseCurrentLocation" );
      }
    }
  }

  protected void verifySuffix()
  {
    verifyIdSuffix( "Popup" );
  }

  @Override
  protected String getIdSuffix()
  {
    return "Popup";
  }

  @Override
  protected void verifyParentLocation()
  {
    // Popups do not require a parent location.
  }
}
