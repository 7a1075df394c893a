/*
 * Compiles a list-view header cell into a widget config node, adding value-cell, sort and icon
 * fields, a link to its cell config, and generated sort methods. Each sort expression becomes a
 * public method on the compiler's current expressions class. That method takes the enclosing
 * iterator's entry as its parameter. A SortExpressionRef naming the method is stored in the
 * config's _sortValues list. Iterator entry variables are copied into the method body as local
 * declarations when the expression mentions any of them. Both iterator lookups climb the source
 * node's parent chain to the nearest Iterator.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.SortExpressionRef;
import com.elnovio.pcfgen.compiler.fields.AbstractAttributeCompiler;
import com.elnovio.pcfgen.compiler.fields.TypeNameNormalizer;
import com.elnovio.pcfgen.compiler.util.GosuHelper;
import com.elnovio.pcfgen.nodes.HeaderCellValue;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeaderCellValueCompiler
    extends ValueWidgetCompiler<HeaderCellValue>
    implements IIconCompileHelper<HeaderCellValue>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.listview.cell.HeaderCellValueWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.listview.cell.HeaderCellValueWidget";
  }

  @Override
  protected void addFields()
  {
    // Base fields are compiled first; the header-cell fields below are added on top of them.
    super.addFields();
    compile( ValueCellTypeNode.VALUE_TYPE );
    compile( ValueCellTypeNode.GROUPED_ON_ENTER );
    compile( ValueCellTypeNode.SORT_ORDER );
    compile( ValueCellTypeNode.SORT_DIRECTION );
    compileIconAttributes();
    compileSortValues();
    // Links this config node to the cell's own config, stored under the _cellWidgetConfigGuid
    // field.
    CellCompiler.compileReference( _configNode, _source.getCellConfig(), "_cellWidgetConfigGuid" );
  }

  /**
   * The plural attribute wins: when it is present the singular one is never read. Pieces are not
   * trimmed, and a trailing comma adds nothing because String.split drops trailing empty strings,
   * so "a,b," yields two methods in that order.
   */
  private void compileSortValues()
  {
    // Can be multiple, <sortValue string1>,<sortValue string2>,...
    // or a single e.g., sortValue
    List<SortExpressionRef> expressionRefs = new ArrayList<>();
    String sortValues = _source.getAttribute( HeaderCellValue.SORT_VALUES );
    if( sortValues != null )
    {
      String[] values = sortValues.split( "," );
      for( String sortValue : values )
      {
        expressionRefs.add( compileSortValue( sortValue, HeaderCellValue.SORT_VALUES ) );
      }
    }
    else
    {
      String sortValue = _source.getAttribute( HeaderCellValue.SORT_VALUE );
      if( sortValue != null )
      {
        expressionRefs.add( compileSortValue( sortValue, HeaderCellValue.SORT_VALUE ) );
      }
    }
    // Assigned even when neither attribute is set, so the field always holds a list, empty in that
    // case.
    _configNode.setFieldValue( "_sortValues", expressionRefs );
  }

  private SortExpressionRef compileSortValue( String sortValue, PCFXmlAttributeDeclaration sourceAttribute )
  {
    String actualCode = transformSortValue( sortValue );

    // Unique names keep several sort methods from colliding in the same expressions class.
    String methodName = _pcfCompiler.createUniqueMethodName( "sortValue" );
    String returnTypeName = "java.lang.Object";
    CGMethod method = new CGMethod( methodName, CGUtil.type( returnTypeName ), new CGModifier[] { CGModifier.PUBLIC } );

    Iterator iterator = getIterator();
    // Readable signature of the form (entryName : EntryType) : return type, with both types passed
    // through qualifyEntityTypes; it is only stored in the ref, not used to build the method.
    String signature = "(" + iterator.getEntryName() + " : " + TypeNameNormalizer.qualifyEntityTypes( iterator.getEntryType() ) + ") : " +
                       TypeNameNormalizer.qualifyEntityTypes( returnTypeName );
    method.addParameter( iterator.getEntryName(), iterator.getEntryType() );
    AbstractAttributeCompiler.addSourceComment( method, _source, sourceAttribute );
    method.body().add( CGUtil.raw( actualCode ) );
    // The method goes into the class from peekExpressionsClass, and the ref records
    // peekExpressionsClassName, so both calls must see the same current class.
    _pcfCompiler.peekExpressionsClass().addMethod( method );
    return new SortExpressionRef( _pcfCompiler.peekExpressionsClassName(), methodName, sortValue, signature, actualCode );
  }

  private String transformSortValue( String sortValue )
  {
    List<Variable> entryVariables = getIteratorEntryVariables();
    // Check if any of the variables are referenced in the sortValue.
    // If a variable name can be found we assume the variables are used.
    boolean includeVariables = false;
    for( Variable var : entryVariables )
    {
      // Case-insensitive substring test, so a variable named total also matches totalCount; a
      // single match turns on prepending for every variable with an initial value, not just the
      // matched ones.
      if( sortValue.toLowerCase().contains( var.getName().toLowerCase() ) )
      {
        includeVariables = true;
        break;
      }
    }
    // Prepend the variables to the sortValue,
    // i.e. var car = this.car
    // The code becomes the body of the generated sort value method.
    StringBuilder code = new StringBuilder();
    if( includeVariables )
    {
      // prepend the variables to the code
      for( Variable var : entryVariables )
      {
        String name = var.getName();
        String value = var.getInitialValue();
        String type = var.getType();
        // Variables without an initial value are skipped entirely.
        if( value != null )
        {
          code.append( "var" ).append( " " ).append( name );
          if( type != null )
          {
            code.append( " : " ).append( type );
            // With type int and value a + b this yields var total : int = (a + b), one declaration
            // per line.
            code.append( " = (" ).append( value );
            code.append( ")" );
          }
          else
          {
            code.append( " = " ).append( value );
          }
          code.append( '\n' );
        }
      }
    }
    // For text that GosuHelper.isProgram rejects, return is prefixed so a bare expression becomes
    // the method's result; total * 2 becomes return total * 2 after the declarations.
    if( !GosuHelper.isProgram( sortValue ) )
    {
      code.append( "return " );
    }

    code.append( sortValue );
    return code.toString();
  }

  /**
   * Entry variables of the nearest Iterator ancestor, or an empty list when there is none, which
   * leaves the sort code without declarations.
   */
  private List<Variable> getIteratorEntryVariables()
  {
    PCFNode parent = _source.getParent();
    while( parent != null )
    {
      if( parent instanceof Iterator )
      {
        return ((Iterator)parent).getIteratorEntry().getVariables();
      }
      parent = parent.getParent();
    }
    return Collections.emptyList();
  }

  /**
   * Same upward walk, but it returns the Iterator itself, or null when no ancestor is one.
   */
  private Iterator getIterator()
  {
    PCFNode parent = _source.getParent();
    while( parent != null )
    {
      if( parent instanceof Iterator )
      {
        return (Iterator)parent;
      }
      parent = parent.getParent();
    }
    return null;
  }

  @Override
  protected boolean shouldHaveValue()
  {
    return false;
  }
}
