/*
 * Compiles PCF nodes into serialized config objects while building the Gosu expression classes
 * that those objects call into. The first call to compile creates one wrapper class for this
 * instance. Each node that yields a scope then gets a nested static class, which extends the
 * enclosing scope's class (or gw.api.web.ScopeBaseClass at the top) and holds generated symbol
 * properties and code blocks. That class is pushed while the element compiler, which receives this
 * instance, runs, and popped afterwards. Expression classes and method caches are kept on paired
 * stacks, so peek and registerMethod calls always address the innermost scope, while scope names,
 * the method counter and templates accumulate across calls.
 */
package com.elnovio.pcfgen.compiler;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGConstructor;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGGosuGetProperty;
import com.elnovio.codegen.declarations.CGGosuSetProperty;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFUtil;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeClassGenerator;
import com.elnovio.pcfgen.scopes.ScopeGeneratorFactory;
import com.elnovio.pcfgen.scopes.ScopeSymbol;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * @exclude
 */
public class PCFCompiler
{
  /**
   * Shared by every scope, so names from createUniqueMethodName are unique across the whole
   * wrapper class, not just within one scope.
   */
  private int _methodNameCounter = 0;
  /**
   * Innermost scope class on top; its size before a push is the scope depth baked into the new
   * class's constructor and accessors.
   */
  private Stack<CGGosuClass> _expressionClasses = new Stack<CGGosuClass>();
  /**
   * One cache per pushed expression class, pushed and popped in step with _expressionClasses so
   * both stacks always have equal size.
   */
  private Stack<GeneratedMethodCache> _methodCaches = new Stack<GeneratedMethodCache>();
  /**
   * Created lazily by the first compile call and never replaced, so later nodes nest their scope
   * classes into the same wrapper.
   */
  private CGGosuClass _mainWrapperClass;
  private IPCFNodeMap _nodeMap;
  /**
   * Every scope name handed out so far, letting assignScopeName add numeric suffixes to repeated
   * names.
   */
  private Set<String> _scopeNames = new HashSet<String>();
  private List<CGGosuTemplate> _templates = new ArrayList<CGGosuTemplate>();
  private final Path _relativeRoot;
  private final Collection<Path> _otherOutputs;

  public PCFCompiler( IPCFNodeMap nodeMap, Path relativeRoot, Collection<Path> otherOutputs )
  {
    _nodeMap = nodeMap;
    _relativeRoot = relativeRoot;
    _otherOutputs = otherOutputs;
  }

  /**
   * Any checked or unchecked failure, including one from the element compiler, surfaces as a
   * RuntimeException wrapping it.
   */
  public SerializedConfigObject compile( PCFNode node )
  {
    try
    {
      ElementCompiler compiler = ElementCompilerFactory.compilerFor( node );

      // Records whether this call pushed a class, so the finally block pops only what this call
      // added and nested calls stay balanced.
      boolean createdClass = false;
      // Only the first node names the wrapper; a top-level id of Foo gives
      // pcfc.expressions.FooExpressions.
      if( _mainWrapperClass == null )
      {
        _mainWrapperClass = new CGGosuClass( "pcfc.expressions." + ScopeClassGenerator.getTopLevelId( node ) + "Expressions" );
        PCFUtil.addGeneratedAnnotation( _mainWrapperClass, node );
        for( String importType : getDefaultImportTypes() )
        {
          _mainWrapperClass.addExplicitImport( importType );
        }
      }

      ElementScope scope = createScopeForNode( node );
      if( scope != null )
      {
        createdClass = true;
        CGGosuClass newClass = new CGGosuClass( "pcfc.expressions." + node.getScopeClassName() + "ExpressionsImpl", CGModifier.PUBLIC, CGModifier.STATIC );
        PCFUtil.addGeneratedAnnotation( newClass, node );
        String superClassName;
        // Nesting by inheritance means a nested scope class inherits the properties generated for
        // every enclosing scope.
        if( _expressionClasses.isEmpty() )
        {
          superClassName = "gw.api.web.ScopeBaseClass";
        }
        else
        {
          superClassName = _expressionClasses.peek().getShortClassName();
        }
        newClass.setSuperClass( superClassName );
        // Read before pushing, so the outermost scope gets depth 0 and a scope nested one level
        // deep gets 1.
        int scopeDepth = _expressionClasses.size();

        // Subclasses call this constructor with their own depth, while the public one below fixes
        // this class's depth.
        CGConstructor protectedConstructor = new CGConstructor( CGModifier.PROTECTED );
        protectedConstructor.addParameter( "widget", "Object" );
        protectedConstructor.addParameter( "scopeDepth", "int" );
        protectedConstructor.body().add( CGUtil.raw( "super(widget, scopeDepth)" ) );
        newClass.addConstructor( protectedConstructor );

        CGConstructor publicConstructor = new CGConstructor( CGModifier.PUBLIC );
        publicConstructor.addParameter( "widget", "Object" );
        publicConstructor.body().add( CGUtil.raw( "super(widget, " + scopeDepth + ")" ) );
        newClass.addConstructor( publicConstructor );

        // Only the outermost scope class gets the CurrentLocation override; nested ones inherit
        // it.
        if( _expressionClasses.isEmpty() )
        {
          maybeAddCurrentLocationOverride( node, newClass );
        }

        for( ScopeSymbol symbol : scope.getSymbols() )
        {
          addScopeSymbol( symbol, scopeDepth, newClass );
        }
        // Strings.isNullOrEmpty skips both a null and an empty code block.
        if( !Strings.isNullOrEmpty( scope.getCodeBlock() ) )
        {
          addCodeSegment( scope.getCodeBlock(), _mainWrapperClass, newClass );
        }
        _mainWrapperClass.addInnerClass( newClass );
        // Pushed only after its members are generated, so the symbols above used the depth of this
        // scope rather than the next.
        pushExpressionsClass( newClass );
      }

      // The finally pops even when element compilation throws, keeping the class and cache stacks
      // aligned for the caller.
      try
      {
        return compiler.compile( node, this, _relativeRoot, _otherOutputs );
      }
      finally
      {
        if( createdClass )
        {
          popExpressionsClass();
        }
      }
    }
    catch( Exception e )
    {
      throw new RuntimeException( e );
    }
  }

  /**
   * A leading "$$" is stripped and the counter appended, then incremented; with the counter at 3,
   * "$$onChange" gives "onChange_3".
   */
  public String createUniqueMethodName( String prefix )
  {
    if( prefix.startsWith( "$$" ) )
    {
      prefix = prefix.substring( 2 );
    }
    return prefix + "_" + _methodNameCounter++;
  }

  /**
   * Push and pop must be paired by callers, since both stacks move together.
   */
  public void pushExpressionsClass( CGGosuClass expressionClass )
  {
    _expressionClasses.push( expressionClass );
    _methodCaches.push( new GeneratedMethodCache() );
  }

  public void popExpressionsClass()
  {
    _expressionClasses.pop();
    _methodCaches.pop();
  }

  public CGGosuClass peekExpressionsClass()
  {
    return _expressionClasses.peek();
  }

  public CGGosuClass getMainWrapperClass()
  {
    return _mainWrapperClass;
  }

  /**
   * Stack.peek throws EmptyStackException when no scope class is pushed, so this needs an active
   * scope.
   */
  public String peekExpressionsClassName()
  {
    return _mainWrapperClass.getName() + "." + _expressionClasses.peek().getSimpleName();
  }

  public IPCFNodeMap getNodeMap()
  {
    return _nodeMap;
  }

  /**
   * Registrations go to the innermost scope's cache, so each scope class keeps its own set of
   * generated methods.
   */
  public String registerMethod( String signature, boolean isStatic, String expressionSrc, String methodName )
  {
    return _methodCaches.peek().registerMethod( signature, isStatic, expressionSrc, methodName );
  }

  public String getNextTemplateName()
  {
    // Drops the trailing "Expressions" from the wrapper name and appends a 1-based index;
    // FooExpressions with two templates already added gives Foo_TemplatePanel3. Needs a prior
    // compile call to have created the wrapper.
    return _mainWrapperClass.getSimpleName().substring( 0, _mainWrapperClass.getSimpleName().length() - "Expressions".length() ) + "_TemplatePanel" + (_templates.size() + 1);
  }

  public void addTemplate( CGGosuTemplate gosuTemplate )
  {
    _templates.add( gosuTemplate );
  }

  public List<CGGosuTemplate> getTemplates()
  {
    // Returns the live list, so changes made by callers show up here.
    return _templates;
  }

  /**
   * Gets the list of default imports for the given Expressions class to use.
   */
  public List<String> getDefaultImportTypes()
  {
    // Builds a new list on each call, so callers may modify it freely.
    List<String> results = Lists.newArrayList();
    results.add( "pcf.*" );
    results.add( "entity.*" );
    results.add( "typekey.*" );
    results.add("gw.api.locale.DisplayKey");
    return results;
  }

  /**
   * Returns null for iterators, for element names without a scope generator, and when the
   * generator produces no scope; compile then creates no class for the node.
   */
  private ElementScope createScopeForNode( PCFNode node )
  {
    if( node instanceof Iterator )
    {
      // Iterators don't create a scope for expressions.
      return null;
    }

    ElementScopeGenerator scopeGenerator = ScopeGeneratorFactory.scopeGeneratorFor( node.getXmlNode().getName(), false );
    if( scopeGenerator == null )
    {
      return null;
    }

    ElementScope scope = scopeGenerator.createScope( node.getXmlNode(), node );
    if( scope == null )
    {
      return null;
    }
    assignScopeName( node, scope );
    return scope;
  }

  private void assignScopeName( PCFNode node, ElementScope scope )
  {
    // A node that already has a scope class name keeps it, and the scope's name is left untouched.
    if( node.getScopeClassName() != null )
    {
      return;
    }
    String defaultScopeName;
    if( node.getId() != null )
    {
      defaultScopeName = node.getId();
    }
    else
    {
      defaultScopeName = node.getXmlElementName();
    }
    // An element named "*" cannot serve as a class name, so it becomes allPagesEntryPoint.
    if( defaultScopeName.equals( "*" ) )
    {
      defaultScopeName = "allPagesEntryPoint";
    }
    String scopeName = defaultScopeName;
    // Repeats get suffixes from 2 upward: the second Foo becomes Foo2, a third becomes Foo3,
    // skipping any name already taken.
    int counter = 2;
    while( _scopeNames.contains( scopeName ) )
    {
      scopeName = defaultScopeName + counter++;
    }
    _scopeNames.add( scopeName );
    node.setScopeClassName( scopeName );
    scope.setScopeName( scopeName );
  }

  /**
   * Only Location nodes get a CurrentLocation property typed as pcf.<id>, which casts the
   * inherited value to that location type.
   */
  private void maybeAddCurrentLocationOverride( PCFNode pcfNode, CGGosuClass scopeClass )
  {
    if( pcfNode instanceof Location )
    {
      CGGosuGetProperty currentLocationProperty = new CGGosuGetProperty( ElementScopeGenerator.CURRENT_LOCATION_SYMBOL, CGUtil.type( "pcf." + pcfNode.getId() ), CGModifier.OVERRIDE, CGModifier.PUBLIC );
      currentLocationProperty.body().add( CGUtil.raw( "return super.CurrentLocation as pcf." + pcfNode.getId() ) );
      scopeClass.addProperty( currentLocationProperty );
    }
  }

  private void addScopeSymbol( ScopeSymbol symbol, int scopeDepth, CGGosuClass scopeClass )
  {
    String getterMethod = null;
    String setterMethod = null;
    String variableName = null;

    String symbolName = symbol.getName();

    // The source picks the runtime accessor; Require and Variable also pass the symbol name as a
    // key, while other sources pass only the depth. Sources with no setter give read-only
    // properties, and ScopeBaseClass gives none here.
    switch( symbol.getSource() )
    {
      case Require:
        getterMethod = "getRequireValue";
        setterMethod = "setRequireValue";
        variableName = symbolName;
        break;

      case Variable:
        getterMethod = "getVariableValue";
        setterMethod = "setVariableValue";
        variableName = symbolName;
        break;

      case IteratedValue:
        getterMethod = "getIteratedValue";
        break;

      case WizardStepIteratedValue:
        getterMethod = "getWizardStepIteratedValue";
        break;

      case SearchCriteriaValue:
        getterMethod = "getCriteriaValue";
        setterMethod = "setCriteriaValue";
        break;

      case SearchResultsValue:
        getterMethod = "getResultsValue";
        break;

      case ArgValue:
        getterMethod = "getArgValue";
        setterMethod = "setArgValue";
        break;

      case TreeViewValue:
        getterMethod = "getTreeViewValue";
        setterMethod = "setTreeViewValue";
        break;

      case CurrentSelection:
        getterMethod = "getCurrentSelection";
        setterMethod = "setCurrentSelection";
        break;

      case PrintSectionSelectedValue:
        getterMethod = "getPrintSectionSelectedValue";
        setterMethod = "setPrintSectionSelectedValue";
        break;

      case ScopeBaseClass:
        // Handled in ScopeBaseClass
        break;

      // Any source not listed fails fast rather than silently generating nothing.
      default:
        throw new IllegalArgumentException( "Unexpected symbol source " + symbol.getSource() );
    }
    if( getterMethod != null )
    {
      String symbolType = symbol.getTypeName();
      generateGetter( symbolName, symbolType, getterMethod, variableName, scopeDepth, scopeClass );
      if( setterMethod != null )
      {
        generateSetter( symbolName, symbolType, setterMethod, variableName, scopeDepth, scopeClass );
      }
    }
  }

  /**
   * A Variable symbol x at depth 1 yields a getter returning getVariableValue("x", 1) cast to the
   * symbol type.
   */
  protected void generateGetter( String name, String typeName, String method, String arg, int scopeDepth, CGGosuClass scopeClass )
  {
    CGType type = CGUtil.type( typeName );
    CGGosuGetProperty getter = new CGGosuGetProperty( name, type );
    CGInvocation methodCall;
    if( arg == null )
    {
      methodCall = CGUtil.invoke( method ).arg( CGUtil.lit( scopeDepth ) );
    }
    else
    {
      methodCall = CGUtil.invoke( method ).arg( CGUtil.lit( arg ) ).arg( CGUtil.lit( scopeDepth ) );
    }
    // Primitive types are boxed only for the cast, because the property was already declared above
    // with the original type.
    if( !type.equals( CGType.OBJECT ) && type instanceof CGPrimitiveType )
    {
      type = type.boxify();
    }
    getter.body().add( CGUtil._return( CGUtil.cast( type, methodCall ) ) );
    scopeClass.addProperty( getter );
  }

  protected void generateSetter( String name, String typeName, String method, String arg, int scopeDepth, CGGosuClass scopeClass )
  {
    CGGosuSetProperty setter = new CGGosuSetProperty( name, new CGParameter( "$arg", typeName ) );
    // Emitted as raw text with arg placed verbatim inside quotes; this gives
    // setRequireValue("acct", 0, $arg) for keyed sources and setArgValue(2, $arg) otherwise.
    setter.body().add( CGUtil.raw( method + "(" + (arg == null ? "" : "\"" + arg + "\", ") + scopeDepth + ", $arg)" ) );
    scopeClass.addProperty( setter );
  }

  protected void addCodeSegment( String code, CGGosuClass wrapperClass, CGGosuClass scopeClass )
  {
    if( code != null )
    {
      StringBuilder body = new StringBuilder();
      // Splitting on "\n" keeps each line's indentation; the trim is used only to detect uses
      // lines.
      String[] statements = code.split( "\n" );
      for( String line : statements )
      {
        String trimmed = line.trim();
        if( trimmed.startsWith( "uses " ) )
        {
          // "  uses foo.Bar" adds foo.Bar as an import on the shared wrapper class, so imports
          // from any scope's code apply to every nested class.
          wrapperClass.addExplicitImport( trimmed.substring( "uses ".length() ) );
        }
        else
        {
          body.append( line ).append( '\n' );
        }
      }
      // Non-import lines are kept unchanged, each ending in a newline, as raw members of the scope
      // class.
      scopeClass.addRawBody( CGUtil.rawCode( body.toString() ) );
    }
  }
}
