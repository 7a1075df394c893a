/*
 * Checks a page node's edit-mode attributes, its screen child and its parent location, and reports
 * each broken rule through _results. It does not stop at the first problem, so one page can
 * collect several errors. verifySelf runs the inherited location checks first, then each page rule
 * in turn. verifyParentLocation is protected so subclasses can relax the parent requirement.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.Page;
import com.elnovio.pcfgen.nodes.Screen;
import com.elnovio.pcfgen.nodes.ScreenRef;

public class PageVerifier<T extends Page> extends LocationVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyAlwaysInEditMode();
    verifyStartInEditMode();
    verifyScreen();
    verifyParentLocation();
  }

  private void verifyAlwaysInEditMode()
  {
    // Always-in-edit mode needs startInEditMode to be exactly "true" and also needs a canEdit
    // value. The two checks are independent, so both errors can appear together.
    if( _element.isAlwaysInEditMode() )
    {
      if( !"true".equals( _element.getStartInEditMode() ) )
      {
        _results.addError( _element, "Java.Web.PCFVerification.Page.IllegalAlwaysInEditModeWithStartInEdit" );
      }
      if( _element.getCanEdit() == null )
      {
        _results.addError( _element, "Java.Web.PCFVerification.Page.IllegalAlwaysInEditModeWithWithNoCanEdit" );
      }
    }
  }

  private void verifyStartInEditMode()
  {
    // Any set value other than the literal "false", such as "true" or an expression, lets the page
    // start editing, so canEdit must exist and must not be the literal "false".
    if( _element.getStartInEditMode() != null && !"false".equals( _element.getStartInEditMode() ) )
    {
      if( _element.getCanEdit() == null )
      {
        _results.addError( _element, "Java.Web.PCFVerification.Page.IllegalStartInEditModeWithWithNoCanEdit" );
      }
      else if( "false".equals( _element.getCanEdit() ) )
      {
        _results.addError( _element, "Java.Web.PCFVerification.Page.IllegalStartInEditModeWithWithBadCanEdit" );
      }
    }
  }

  private void verifyScreen()
  {
    boolean hasScreen = _element.getChild( Screen.class ) != null;
    boolean hasScreenRef = _element.getChild( ScreenRef.class ) != null;
    // Exactly one of an inline Screen child or a ScreenRef child must be present.
    if( hasScreen && hasScreenRef )
    {
      _results.addError( _element, "Java.Web.PCFVerification.Page.IllegalChildScreen" );
    }
    else if( !hasScreen && !hasScreenRef )
    {
      _results.addError( _element, "Java.Web.PCFVerification.Page.MissingChildScreen" );
    }
  }

  protected void verifyParentLocation()
  {
    Location parent = _element.getParentLocation( _context.getNodeMap() );
    if( parent == null )
    {
      _results.addError( _element, "Java.Web.PCFVerification.Page.MustHaveParentOrLocationGroup" );
    }
  }
}
