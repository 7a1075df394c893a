package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TemplateValue;

/**
 * This class performs no verification at all for template values.
 */
public class TemplateValueVerifier extends WidgetVerifier<TemplateValue>
{
  @Override
  protected void verifySelf()
  {
    // Skips the inherited widget checks.
  }
}
