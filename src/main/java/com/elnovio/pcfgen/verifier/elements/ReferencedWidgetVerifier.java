/*
 * Checks where a referenced widget sits and whether its flags attribute is usable.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.ReferencedWidget;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.nodes.TemplatePanel;

public class ReferencedWidgetVerifier<T extends ReferencedWidget> extends PCFNodeVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();

    PCFNode parent = _element.getParent();
    // The only allowed parents are a TemplatePanel or a top-level Section, meaning one whose own
    // parent is null; any other parent is an error.
    if( !(parent instanceof TemplatePanel) &&
        !(parent instanceof Section && parent.getParent() == null) )
    {
      assert parent != null : "The ReferencedIterator element must be misused strangely for this to happen";
      _results.addError( _element, "Java.Web.PCFVerification.ReferencedIteratorElement.IllegalPosition" );
    }

    String flags = _element.getFlags();
    // A null flags value is accepted, but a value that is empty or only whitespace, such as "  ",
    // is an error.
    if( flags != null && flags.trim().isEmpty() )
    {
      _results.addError( _element, "Java.Web.PCFVerification.ReferencedIteratorElement.IllegalFlags", flags );
    }
  }
}
