/*
 * Adds action-widget checks on top of widget checks: the keyboard shortcut, the child pick
 * listener, argument attributes and drilldown placement. Argument checks warn about attributes
 * that have no effect given the arg type, the arg range and whether the action fires on arg
 * change. They also reject an arg type when a symbol named ArgValue is already in scope. A
 * drilldown action, parsed with the action-listener pattern, must sit inside an iterator, and when
 * that iterator is in the same file its entry name must be one of the drilldown arguments.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.ActionArgAttributes;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.fields.ActionListenerAttributeCompiler;
import com.elnovio.pcfgen.nodes.ActionWidget;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

public class ActionWidgetVerifier<T extends ActionWidget> extends WidgetVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyShortcut( _element.getShortcut() );
    verifyChildPickListener();
    verifyNoIllegalArgAttributes();
    verifyDrilldownAction();
  }

  protected void verifyChildPickListener()
  {
    VerifierHelpers.verifyChildPickListener(_element, _results );
  }

  private void verifyNoIllegalArgAttributes()
  {
    if( _element.hasArgType() )
    {
      // Width and option label are warned as having no effect unless an arg range is set.
      if( !_element.hasArgRange() )
      {
        if( _element.hasArgWidth() )
        {
          _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.ArgWidthHasNoEffect" );
        }
        if( _element.hasArgOptionLabel() )
        {
          _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.ArgOptionLabelHasNoEffect" );
        }
      }

      // When the action fires on arg change, label and icon are warned as having no effect.
      if( _element.isPerformActionOnArgChange() )
      {
        if( _element.hasLabel() )
        {
          _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.LabelHasNoEffect" );
        }
        if( _element.hasIcon() )
        {
          _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.IconHasNoEffect" );
        }
      }

      // A symbol already named ArgValue in scope is an error filed on the arg type attribute.
      if( gatherInScopeSymbolNames().contains( "ArgValue" ) )
      {
        _results.addError( _element, ActionArgAttributes.ARG_TYPE, "Java.Web.PCFVerification.ActionWidget.ArgValueAlreadyDefined" );
      }
    }
    else
    {
      if( _element.hasArgInitialValue() )
      {
        _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.ArgInitialValueHasNoEffect" );
      }
      if( _element.hasArgLabel() )
      {
        _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.ArgLabelHasNoEffect" );
      }
      // Compares the raw attribute text, so only the exact string true is warned.
      if( "true".equals( _element.getPerformActionOnArgChange() ) )
      {
        _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.PerformActionOnArgChangeHasNoEffect" );
      }
      if( _element.hasArgRange() )
      {
        _results.addWarning( _element, "Java.Web.PCFVerification.ActionWidget.ArgRangeHasNoEffect" );
      }
    }
  }

  protected final void verifyNoActionIfHasSubMenu()
  {
    // Any child at all counts as a submenu here.
    if( _element.getAction() != null && !_element.getChildren().isEmpty() )
    {
      _results.addError( _element, "Java.Web.PCFVerification.ActionWidget.CannotHaveBothActionAndMenu" );
    }
  }
  
  protected void verifyDrilldownAction() {
    // The contains test only filters; the drilldown check runs only when the whole action matches
    // NAV_METHOD_PATTERN and group 3 equals drilldown, and group 4 is the argument text passed on.
    if (_element.getAction() != null && _element.getAction().contains("drilldown")) {
      Matcher navMethodMatcher = ActionListenerAttributeCompiler.NAV_METHOD_PATTERN.matcher( _element.getAction() );
      if ( navMethodMatcher.matches() ) {
        String navMethod = navMethodMatcher.group( 3 );

        if ( navMethod.equals( "drilldown" ) ) {
          verifyDrilldownHappensInIteratorContext( navMethodMatcher.group( 4 ) );
        }
      }
    }
  }

  private void verifyDrilldownHappensInIteratorContext(final String drilldownArgs) {
    // Holds the iterator entry name found by the visitor; AtomicReference gives the anonymous
    // class a slot it can set.
    final AtomicReference<String> sameFileElementName = new AtomicReference<>();
    walkParents( Section.class, new PCFNodeVerifier.ParentVisitor(){

      @Override
      public boolean visit( PCFNode parent, PCFNode fileEntryPoint, boolean isInSameFile ) {
        // At the first enclosing Iterator the visitor returns false; the entry name is kept only
        // when the iterator is in the element's own file.
        if ( parent instanceof Iterator ) {
          if ( isInSameFile ) {
            sameFileElementName.set( ((Iterator)parent).getEntryName() );
          }
          return false;
        } else if ( parent.getParent() == null && ! (parent instanceof Section) ){
          _results.addError( _element, "Java.Web.PCFVerification.GosuActionListener.DrilldownOutsideIterator" );
        }
        return true;
      }


    } );

    // With no name, no same-file iterator was found and the argument check is skipped.
    String elementName = sameFileElementName.get();
    if ( elementName != null ) {
      boolean passingVar = false;
      // Strips the first and last character of the argument text, splits on commas and trims each
      // part; for example (a, item) gives a and item, so an entry name item passes.
      for ( String arg : drilldownArgs.substring( 1, drilldownArgs.length() - 1 ).split( "," ) ) {
        if( Objects.equals( arg.trim(), elementName ) ) {
          passingVar = true;
          break;
        }
      }
      if ( !passingVar ) {
        _results.addError( _element, "Java.Web.PCFVerification.GosuActionListener.DrilldownDoesntPassIteratorElement", elementName );
      }
    }
  }
}
