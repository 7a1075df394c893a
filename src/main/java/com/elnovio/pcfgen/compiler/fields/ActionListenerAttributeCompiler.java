/*
 * Turns an action attribute into a listener object stored on the destination config. For Gosu, the
 * generated methods go into the expressions class currently on top of the compiler, named through
 * createUniqueMethodName, and the listener keeps references to them. A shared pattern recognizes
 * navigation calls, both to build destinations and to judge whether their arguments are simple.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.util.ActionParser;
import com.elnovio.pcfgen.CustomActionListenerType;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.CustomActionListener;
import com.elnovio.pcfgen.compiler.GosuActionListener;
import com.elnovio.pcfgen.compiler.GosuExpressionRef;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.PrefixedActionListener;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.pcf.PCFTypes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Compiler for action attributes.  The text is parsed by {@link ActionParser}; a prefixed
 * action becomes either a custom action listener (prefix {@code custom}) or a prefixed
 * action listener.  Anything else is Gosu, which is compiled into a generated method.
 * <p>
 * If the Gosu is a call to one of the navigation methods (drilldown, go, goInMain,
 * goInWorkspace, printPage, push) on an existing location, a destination method is
 * generated as well.
 */
public class ActionListenerAttributeCompiler extends AbstractAttributeCompiler
{

  @Override
  public void compile( PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler pcfCompiler )
  {
    String actionString = source.getAttribute( decl );

    // Empty or comment-only text leaves the destination field unset.
    if( isAttributeEmpty( actionString ) ) {
      return;
    }

    ActionParser.Result parsedAction = ActionParser.parse(actionString);
    if( parsedAction.getPrefix() != null ) {   // action with prefix and command
      String prefix = parsedAction.getPrefix();
      String command = parsedAction.getCommand();
      if( prefix.equals("custom") ) {
        CustomActionListener action = new CustomActionListener( CustomActionListenerType.valueOf( command ) );
        dest.setFieldValue( destName, action );
      }
      else {    // other prefix
        // The prefix's argument list, if any, is cut off: "foo (x)" yields "foo".
        PrefixedActionListener action = new PrefixedActionListener( getMethodName( prefix ), command );
        dest.setFieldValue( destName, action );
      }
    }
    else {      // it's just Gosu, so make a method for it.
      // Unique names keep several action attributes from clashing in one expressions class.
      String methodName = pcfCompiler.createUniqueMethodName( decl.getAttributeName() );
      CGMethod method = new CGMethod( methodName, CGUtil.type("void"), new CGModifier[]{ CGModifier.PUBLIC } );
      addSourceComment( method, source, decl );
      // The literal text "null" yields an empty body, so the action does nothing.
      method.body().add( CGUtil.raw( actionString.equals( "null"  ) ? "" : actionString ) );
      pcfCompiler.peekExpressionsClass().addMethod( method );
      // The reference keeps the class, method, signature and original text.
      GosuExpressionRef actionExpressionRef = new GosuExpressionRef( pcfCompiler.peekExpressionsClassName(), methodName, "() : void", actionString );

      GosuExpressionRef destinationExpressionRef = null;

      // Stays null unless the text is a navigation call on a known location.
      String destinationConstructor = getDestinationConstructorFromNavAction( actionString, pcfCompiler.getNodeMap() );
      if( destinationConstructor != null ) {
        // Named from the attribute name plus "_dest", then made unique.
        String destinationMethodName = pcfCompiler.createUniqueMethodName( decl.getAttributeName() + "_dest" );
        CGMethod destinationMethod = new CGMethod( destinationMethodName, PCFTypes.PCF_API_DESTINATION, new CGModifier[]{ CGModifier.PUBLIC } );
        addSourceComment( destinationMethod, source, decl );
        destinationMethod.body().add( CGUtil.raw( "return " + destinationConstructor ) );
        pcfCompiler.peekExpressionsClass().addMethod( destinationMethod );
        destinationExpressionRef = new GosuExpressionRef( pcfCompiler.peekExpressionsClassName(), destinationMethodName, "() : pcf.api.Destination", destinationConstructor );
      }
      // Stays true if the text is not a navigation call. Example: "Foo.go(a, b)" gives "(a, b)",
      // then "a" and " b", neither containing '(' so true; "Foo.push(bar())" gives false. This
      // check runs even when Foo is not a location.
      boolean simpleArgsOnly = true;
      Matcher navMethodMatcher = getNavMethodRegexp( actionString );
      if(navMethodMatcher.matches()) {
        String locationArgs = getLocationArgsFromRegexp(navMethodMatcher);
        //strip the outer parentheses then split on the comma
        for(String arg : locationArgs.substring(1, locationArgs.length() - 1).split(",")) {
          if(arg.contains("(")) {
            simpleArgsOnly = false;
            break;
          }
        }
      }
      GosuActionListener action = new GosuActionListener( actionExpressionRef, destinationExpressionRef, simpleArgsOnly );
      dest.setFieldValue( destName, action );
    }
  }

  /**
   * Keeps the text before the first '(' and trims it.
   */
  private String getMethodName( String method ) {
    int ix = method.indexOf( '(' );
    if( ix != -1 ) {
      method = method.substring( 0, ix );
    }
    return method.trim();
  }

  /**
   * Example: "pcf.Foo.go(x)" with Foo a location gives "pcf.Foo" plus CREATE_DESTINATION_METHOD
   * plus "(x)"; non-matching text gives null.
   */
  private static String getDestinationConstructorFromNavAction( String expression, IPCFNodeMap pcfNodeMap )
  {
    String destinationConstructor = null;
    Matcher matcher = getNavMethodRegexp( expression );
    if( matcher.matches() )
    {
      String locationId = getLocationIdFromRegexp( matcher );
      String args = getLocationArgsFromRegexp( matcher );
      
      // Expression may not be a navigation expression.  We have to determine that
      // the first bit is indeed an existing location.
      if( isValidLocation( locationId, pcfNodeMap ) )
      {
        destinationConstructor = "pcf." + locationId + LocationRefAttributeCompiler.CREATE_DESTINATION_METHOD + args;
      }
    }
   return destinationConstructor; 
  }

  /**
   * True only when the map's node for the id is a Location; anything else, including null, gives
   * false.
   */
  private static boolean isValidLocation( String locationId, IPCFNodeMap pcfNodeMap ) {
    return pcfNodeMap.getNode( locationId ) instanceof Location;
  }

  /**
   * Group 1 is the optional pcf prefix, 2 the location id, 3 the navigation method and 4 the
   * parenthesized arguments.
   */
  private static String getLocationIdFromRegexp( Matcher matcher ) {
    return matcher.group( 2 );
  }

  private static String getNavMethodFromRegexp( Matcher matcher ) {
    return matcher.group( 3 );
  }

  private static String getLocationArgsFromRegexp( Matcher matcher ) {
    return matcher.group( 4 );
  }

  /**
   * Built once at class load and shared; matching goes through fresh Matchers.
   */
  public static final Pattern NAV_METHOD_PATTERN = createNavMethodPattern();

  private static Pattern createNavMethodPattern()
  {
    // The full pattern is (pcf.)?(\w*)\.[ ]*(drilldown|go|goInMain|goInWorkspace|printPage|push)[
    // ]*(\([^;]*\)).
    String regexp = "(pcf.)?(\\w*)\\.[ ]*(";
    String[] navMethodNames = { "drilldown",
        "go",
        "goInMain",
        "goInWorkspace",
        "printPage",
        "push" };
    for( int i = 0; i < navMethodNames.length; i++ ) {
        String navMethodName = navMethodNames[i];
        if (i != 0 ) {
          regexp += "|";
        }
        regexp += navMethodName;
    }
    // Arguments cannot contain ';', and matches() needs the whole text, so "Foo.go(x); y()" or any
    // code after the final ')' fails to match.
    regexp += ")[ ]*(\\([^;]*\\))";
    return Pattern.compile( regexp );
  }

  /**
   * A new Matcher per call, since a Pattern may be shared across threads but a Matcher may not.
   */
  private static Matcher getNavMethodRegexp(String expression) {
    return NAV_METHOD_PATTERN.matcher(expression);
  }
}
