/*
 * Runs widget checks, then checks the card's keyboard shortcut with the shared shortcut check.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Card;

public class CardVerifier extends WidgetVerifier<Card>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyShortcut( _element.getShortcut() );
  }

}
