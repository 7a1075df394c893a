/*
 * Checks that one widget-reference attribute value on a PCF node points at something that exists,
 * filing any problem as an error against that node and attribute. A compound reference first names
 * a panel ref, which must resolve to exactly one AbstractRef in the element's tree. Its secondary
 * id must then be exposed by every non-modal panel registered under that ref's shared section id.
 * A simple reference must match exactly one node in the tree that also passes the caller's
 * predicate, unless the root section already declares it as a referenced widget.
 */
package com.elnovio.pcfgen.verifier;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.PCFNodePredicates;
import com.elnovio.pcfgen.nodes.AbstractRef;
import com.elnovio.pcfgen.nodes.Expose;
import com.elnovio.pcfgen.nodes.ReferencedWidget;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

public class WidgetReferenceVerifier {
  private final VerifyContext _context;
  private final VerifyResults _results;
  private final PCFNode _element;
  private final XmlAttributeDeclaration<String> _attribute;
  private final WidgetReference _reference;
  /**
   * Extra filter a simple-reference target must pass; compound references do not use it.
   */
  private final Predicate<PCFNode> _predicate;

  public WidgetReferenceVerifier( VerifyContext context, VerifyResults results, PCFNode element, XmlAttributeDeclaration<String> attribute, String reference, Predicate<PCFNode> predicate ) {
    _context = context;
    _results = results;
    _element = element;
    _attribute = attribute;
    _reference = new WidgetReference( reference );
    _predicate = predicate;
  }

  public void verify() {
    // A null or blank reference is skipped without any error.
    if( _reference.getId().isEmpty() ) {
      return;
    }

    if( _reference.isCompound() ) {
      verifyCompoundReference();
    } else {
      verifySimpleReference();
    }
  }

  private void verifyCompoundReference() {
    // A null panel ref means an error was already filed, so exposure is only checked when exactly
    // one ref matched.
    final AbstractRef panelRef = findPanelRef( _reference.getId() );

    if( panelRef != null ) {
      verifyWidgetExposed( panelRef, _reference.getSecondaryId() );
    }
  }

  private AbstractRef findPanelRef( final String panelId ) {
    List<PCFNode> matches = PCFNodeFindUtil.findDescendants( _element.getRoot(),
      new Predicate<PCFNode>() {
        public boolean apply( PCFNode input ) {
          // A ref matches by its own id or, when it has no id, by the shared section id in its def
          // expression.
          return input instanceof AbstractRef && (hasId( input, panelId ) || input.getId() == null && panelRefDefMatchesId( input, panelId ));
        }
      } );

    // No match and several matches each file their own error and return null, which stops the
    // compound check.
    if( matches.isEmpty() ) {
      addError( "Java.Web.PCFVerification.PostOnChangeElement.InvalidPanelRefId", panelId, _reference );
      return null;
    } else if( matches.size() > 1 ) {
      addError( "Java.Web.PCFVerification.PostOnChangeElement.AmbiguousPanelRefId", panelId, _reference );
      return null;
    } else {
      return (AbstractRef)matches.get( 0 );
    }
  }

  private void verifyWidgetExposed( AbstractRef panelRef, String widgetId ) {
    // Each node registered under the shared section id is checked, so the widget must be exposed
    // by all of them; every panel missing the Expose gets its own error naming its file.
    for( PCFNode panel : _context.getNodeMap().getAllNodes( panelRef.getSharedSectionId() ) ) {
      // Modal section bases need no Expose.
      if( PCFNodePredicates.isModalSectionBase().apply( panel ) ) {
        continue;
      }

      PCFNode matchingExpose = PCFNodeFindUtil.findDescendant( panel, isMatchingExpose( widgetId ) );

      if( matchingExpose == null ) {
        String fileName = panel.getParseLocation().getPath().getFileName().toString();
        addError( "Java.Web.PCFVerification.PostOnChangeElement.WidgetNotExposed", fileName, widgetId, _reference );
      }
    }
  }

  private static Predicate<PCFNode> isMatchingExpose( final String widgetId ) {
    return new Predicate<PCFNode>() {
      public boolean apply( PCFNode input ) {
        if( !(input instanceof Expose) ) {
          return false;
        }

        Expose expose = (Expose)input;
        // An Expose with a null or empty name never matches.
        return !Strings.isNullOrEmpty( expose.getName() ) && expose.getName().equals( widgetId );
      }
    };
  }

  private void verifySimpleReference() {
    PCFNode root = _element.getRoot();
    final List<PCFNode> localMatches = findReferencedElements( root, _reference.getId() );
    // Only a Section root can declare referenced widgets; any other root gets null and falls
    // through to the local search.
    ReferencedWidget referencedWidget = root instanceof Section ? ((Section)root).getReferencedWidget( _reference.getId() ) : null;

    if( referencedWidget != null ) {
      //its defined in the file as a reference widget, so there must not be a definition within the file...
      if( !localMatches.isEmpty() ) {
        addError( "Java.Web.PCFVerification.PostOnChangeElement.DuplicateTargetInReferenceWidget", _reference );
      }
      // A declared referenced widget with no local definition passes with no further checks.
      return;
    }

    // Exactly one local match passes; none, or more than one, is an error.
    if( localMatches.isEmpty() ) {
      addError( "Java.Web.PCFVerification.PostOnChangeElement.InvalidTargetId", _reference );
    } else if( localMatches.size() > 1 ) {
      addError( "Java.Web.PCFVerification.PostOnChangeElement.TargetHasMultipleDeclaration", _reference );
    }
  }

  private List<PCFNode> findReferencedElements( PCFNode root, final String id ) {
	  List<PCFNode> matches = new ArrayList<PCFNode>();
    final Predicate<PCFNode> predicate = new Predicate<PCFNode>() {
      public boolean apply( PCFNode input ) {
        // Both the id test and the caller's predicate must hold; a ref with a def expression can
        // also be found by its shared section id.
        return (hasId( input, id ) || panelRefDefMatchesId( input, id )) && _predicate.apply( input );
      }
    };

    // The root itself is tested and added ahead of the descendant search results.
    if( predicate.apply( root ) ) {
      matches.add( root );
    }

    matches.addAll( PCFNodeFindUtil.findDescendants( root, predicate ) );

    return matches;
  }

  private boolean panelRefDefMatchesId( PCFNode element, String id ) {
    if( element instanceof AbstractRef ) {
      AbstractRef panelRef = (AbstractRef)element;
      // A ref without a shared section constructor expression never matches by shared section id.
      return panelRef.getSharedSectionConstructorExpression() != null && id.equals( panelRef.getSharedSectionId() );
    }

    return false;
  }

  public boolean hasId( PCFNode node, String id ) {
    // Uses Objects.equals, so a node with a null id matches only a null id.
    return Objects.equals( node.getId(), id );
  }

  private void addError( @PropertyKey(resourceBundle = "pcfcodegen") @NotNull String msg, Object... args ) {
    // Every error is filed against the verified element and its attribute, not against the node
    // that was searched.
    _results.addError( _element, _attribute, msg, args );
  }
}
