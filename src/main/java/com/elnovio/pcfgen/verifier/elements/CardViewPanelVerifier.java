/*
 * Runs panel-definition checks, then requires a card view panel's id to end in CV or in the detail
 * view panel suffix.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcfgen.nodes.CardViewPanel;

import java.util.Arrays;

public class CardViewPanelVerifier extends AbstractPanelDefVerifier<CardViewPanel>
{
  public final static String ID_SUFFIX = "CV";
  
  protected void verifySelf()
  {
    super.verifySelf();

    // Skipped when suffix validation is off for this element or the id is null or empty.
    if( isValidateSuffix( _element ) && !Strings.isNullOrEmpty( _element.getId() ) )
    {
      String[] allowedSuffixes = {ID_SUFFIX, DetailViewPanelVerifier.ID_SUFFIX};
      boolean found = false;
      for ( int i = 0; i < allowedSuffixes.length && !found; i++ )
      {
        if ( _element.getId().endsWith(allowedSuffixes[i]) )
        {
          found = true;
        }
      }
      if ( !found )
      {
        // For example, an id ending in CV passes; any other ending is reported with CardView and
        // both allowed suffixes.
        _results.addError( _element, "Java.Web.PCFVerification.Base.IllegalIdSuffix", _element.getId(), "CardView", Arrays.asList( allowedSuffixes ) );
      }
    }
  }
}
