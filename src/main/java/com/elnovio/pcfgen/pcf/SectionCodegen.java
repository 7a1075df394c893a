/*
 * Generates code for section nodes. Only a section whose node is top-level gets the section base
 * class. When generate is called with topLevel true, the class also gets onEnter and
 * refreshVariables, whose parameters come from the section's Require children. Both methods
 * forward all their parameters to the widget's setVariables, passing false for onEnter and true
 * for refreshVariables. A section with a parent reports itself empty.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.expressions.CGNewArrayExpr;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Require;
import com.elnovio.pcfgen.nodes.Section;

import java.util.List;

public class SectionCodegen extends AbstractCodegen
{
  private final Section _node;

  public SectionCodegen( Section node )
  {
    // The base class depends on node.isTopLevel(), while the members depend on the topLevel flag
    // passed to generate; the two are separate inputs.
    this( node,
          node.isTopLevel() ? PCFTypes.PCF_SECTION_BASE : null,
          PCFTypes.SECTION_WIDGET );
  }

  protected SectionCodegen( Section node, CGType interfaceType, CGExpr widgetType )
  {
    super( interfaceType, widgetType );
    _node = node;
  }

  @Override
  protected void generatePCF( CGGosuClass cgClass, boolean topLevel, String location )
  {
    if( topLevel )
    {
      CGParameter[] params = getParameters( _node );
      refreshMethod( cgClass, params, false );
      refreshMethod( cgClass, params, true );
    }
  }

  @Override
  public boolean isEmpty()
  {
    // Any section that has a parent node counts as empty, whatever it contains.
    return _node.getParent() != null;
  }

  private void refreshMethod( CGGosuClass cgClass, CGParameter[] params, boolean refresh)
  {
    CGMethod method = new CGMethod( refresh ? "refreshVariables" : "onEnter", CGPrimitiveType.pVOID, CGModifier.PUBLIC );
    method.addParameters( params );

    // The generated body amounts to setVariables(refresh, [params...]) on the section widget. For
    // example, params $a and $b in refreshVariables give setVariables(true, [$a, $b]).
    CGInvocation invocation = new CGInvocation( widget( cgClass ), CGUtil.ref( "setVariables" ) )
      .arg( CGUtil.lit( refresh ) );
    CGNewArrayExpr array = CGUtil.newArray();
    for( CGParameter param : params )
    {
      array.element( CGUtil.raw( param.getName() ) );
    }
    invocation.arg( array );

    method.body().add( invocation );

    cgClass.addMethod( method );
  }

  private CGParameter[] getParameters( PCFNode node )
  {
    List<Require> requires = node.getChildrenOfType( Require.class );
    // The array length equals the require count, so a section with no requires gets parameterless
    // methods.
    CGParameter[] params = new CGParameter[ requires.size() ];
    int i = 0;
    for( Require req : requires )
    {
      // Named requires become $name, and unnamed ones use their position among all requires; for
      // example, requires (x, unnamed) give $x and $1.
      String reqName = req.getName() != null ? ('$' + req.getName()) : ("$" + i);
      // Requires without a type become Object parameters.
      CGType type = req.getType() != null ? CGUtil.type( req.getType() ) : CGType.OBJECT;
      params[i] = new CGParameter( reqName, type);
      i++;
    }
    return params;
  }

}
