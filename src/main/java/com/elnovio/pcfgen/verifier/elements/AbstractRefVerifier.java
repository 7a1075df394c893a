/*
 * Adds checks for panel-ref widgets. The ref must either name a shared section through a def
 * expression or include its panel as a child: neither is an error, and so is both. A def
 * expression is resolved through the context node map and must name a node of the ref's expected
 * type. Any listed referenced widgets are checked by the shared widget-reference helper.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.PanelRefNode;
import com.elnovio.pcf.schema.pl.elements.SpecifiesReferencedWidgets;
import com.elnovio.pcf.util.ReferenceParser;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.AbstractRef;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

public class AbstractRefVerifier<T extends AbstractRef> extends WidgetVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();

    verifyEitherIncludesOrReferencesPanel();
    verifyPanelReference();
    verifyWidgetReferences();
  }

  private void verifyEitherIncludesOrReferencesPanel()
  {
    boolean hasPanelReference = _element.getSharedSectionConstructorExpression() != null;
    boolean includesPanel = _element.getReferencedChild() != null;

    if( !hasPanelReference && !includesPanel )
    {
      _results.addError( _element, "Java.Web.PCFVerification.PanelRefWidget.MustHaveIdOrChildDef" );
    }

    else if( hasPanelReference && includesPanel )
    {
      _results.addError( _element, "Java.Web.PCFVerification.PanelRefWidget.MustHaveIdOrChildDefNotBoth" );
    }
  }

  private void verifyPanelReference()
  {
    SharedSectionConstructorExpression pcfConstructor = _element.getSharedSectionConstructorExpression();
    if( pcfConstructor == null )
    {
      return;
    }

    if( pcfConstructor.hasError( ReferenceParser.Errors.MISSING_PARENTHESES ) )
    {
      // Missing parentheses is only a warning; the shared section id is still resolved afterwards.
      _results.addWarning( _element, PanelRefNode.DEF, "Java.Web.PCFVerification.SectionWidget.IllegalRefAttribute", PanelRefNode.DEF.getAttributeName() );
    }
    String sharedSectionId = pcfConstructor.getSharedSectionId();
    PCFNode refNode = _context.getNodeMap().getNode( sharedSectionId );
    if( refNode != null )
    {
      // A found node of the wrong type is an error; a missing node is a separate error tied to the
      // def attribute.
      if( !_element.getReferenceType().isInstance( refNode ) )
      {
        _results.addError( _element, "Java.Web.PCFVerification.PanelRefWidget.IllegalDefExpression", sharedSectionId );
      }
    }
    else
    {
      _results.addError( _element, PanelRefNode.DEF, "Java.Web.PCFVerification.PanelRefWidget.RefNotFound", sharedSectionId );
    }
  }

  private void verifyWidgetReferences()
  {
    if( _element.hasAttribute( SpecifiesReferencedWidgets.WIDGETS ) )
    {
      // The predicate accepts every node, so any single local match satisfies a simple widget
      // reference.
      VerifierHelpers.verifyWidgetRefs( _context, _results, _element, SpecifiesReferencedWidgets.WIDGETS, pcf -> true );
    }
  }

}
