/*
 * Base for generators that turn a PCF node into a Gosu class. generate builds the class shell:
 * public modifiers, an optional superclass and the DisplayKey import. It then hands the shell to
 * the subclass's generatePCF, which adds members. The implementation type expression given at
 * construction is spliced into the widget lookup expressions that subclasses put in generated
 * method bodies.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.types.CGType;

public abstract class AbstractCodegen
{
  private static final String CODE_BLOCK_MARKER = "// PCF code block\n";
  private final CGType _baseType;
  private final CGExpr _implTypeExpression;

  protected AbstractCodegen( CGType baseType, CGExpr implTypeExpression )
  {
    _baseType = baseType;
    _implTypeExpression = implTypeExpression;
  }

  public final CGGosuClass generate( String name, boolean topLevel, String location )
  {
    // A top-level class is public; a nested one is also static, so it needs no enclosing instance.
    CGGosuClass cgClass =
      new CGGosuClass( name,
                       topLevel ? new CGModifier[] { CGModifier.PUBLIC } : new CGModifier[] { CGModifier.PUBLIC, CGModifier.STATIC } );
    // A null base type leaves the class without an explicit superclass.
    if( _baseType != null )
    {
      cgClass.setSuperClass( _baseType );
    }
    cgClass.addExplicitImport( "gw.api.locale.DisplayKey" );

    generatePCF( cgClass, topLevel, location );
    return cgClass;
  }

  public boolean shouldGenerateCode()
  {
    return true;
  }

  protected abstract void generatePCF( CGGosuClass cgClass, boolean topLevel, String location );

  protected CGExpr widget( CGGosuClass cgClass, String suffix )
  {
    // Builds raw text: __widgetOf(this, <class name>, <impl type expression>) followed by the
    // suffix. For example, the suffix ".setPickedValueAndCommitChanges(value)" turns the lookup
    // into a call on the found widget.
    return CGUtil.raw( "__widgetOf(this, " + cgClass.getName() + ", " + _implTypeExpression + ")" + suffix );
  }

  protected CGExpr widget( CGGosuClass cgClass )
  {
    return widget( cgClass, "" );
  }

  public boolean isEmpty()
  {
    return false;
  }

  private void warn( String message )
  {
  }
}
