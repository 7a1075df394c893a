/*
 * Requires a template panel to take its contents from exactly one source: a TemplatePanelContents
 * child or the RENDER_CALL attribute.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.TemplatePanelNode;
import com.elnovio.pcfgen.nodes.TemplatePanel;
import com.elnovio.pcfgen.nodes.TemplatePanelContents;

public class TemplatePanelVerifier extends WidgetVerifier<TemplatePanel>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyTemplate();
  }

  private void verifyTemplate()
  {
    TemplatePanelContents templatePanelContents = _element.getChild( TemplatePanelContents.class );
    // Neither source gives IsEmpty and both give SpecifiesBoth; the two tests exclude each other,
    // so at most one error is added.
    if(templatePanelContents == null && !_element.hasAttribute(TemplatePanelNode.RENDER_CALL))
    {
      _results.addError( _element, "Java.Web.PCFVerification.TemplateWidget.IsEmpty" );
    }
    if(templatePanelContents != null && _element.hasAttribute(TemplatePanelNode.RENDER_CALL))
    {
      _results.addError( _element, "Java.Web.PCFVerification.TemplateWidget.SpecifiesBoth" );
    }
  }
}
