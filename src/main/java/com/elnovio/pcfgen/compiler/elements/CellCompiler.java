/*
 * Compiles list cells: on top of the wrapped value, it writes layout flags, the cell's own guid,
 * guid links to its header and footer cells, an implicit cell type when present, and the footer
 * sum text without processing. Both size hooks return true. The static compileReference helper is
 * public, so other compilers can write cell guid links the same way.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;
import com.elnovio.pcfgen.nodes.Cell;

public class CellCompiler<T extends Cell>
    extends ValueWrapperCompiler<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.listview.cell.CellWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.listview.cell.CellWidget";
  }

  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }

  protected boolean shouldCompileHeightAttributes()
  {
    return true;
  }

  protected void addFields()
  {
    super.addFields();
    compile( ValueCellTypeNode.BOLD );
    compile( ValueCellTypeNode.COLSPAN );
    compile( ValueCellTypeNode.END_OF_CELL_NAV );
    compile( ValueCellTypeNode.GROW );
    // Writes the footer cell's guid into _footerCellGuid, or nothing when the cell has no footer
    // cell.
    compileReference( _configNode, _source.getFooterCell(), "_footerCellGuid" );
    // The footer sum value goes to _footerSumValue through compileAsRawString, unlike the other
    // keys here.
    compileAsRawString( ValueCellTypeNode.FOOTER_SUM_VALUE, "_footerSumValue" );
    // Stores this cell's own guid, so other cells can link to it through compileReference.
    _configNode.setFieldValue( "_guid", _source.getGuid() );
    compileReference( _configNode, _source.getHeaderCell(), "_headerCellGuid" );
    compile( ValueCellTypeNode.PRINT_WIDTH );
    compile( ValueCellTypeNode.UNIQUE );
    compile( ValueCellTypeNode.WRAP );
    // The field is set only when an implicit type exists, stored as the type's toString text.
    _source.getImplicitCellType().ifPresent( t -> _configNode.setFieldValue( "_implicitCellType", t.toString() ) );
  }

  /**
   * A null reference leaves the field unset; a reference whose guid is null throws
   * IllegalStateException instead of writing null; any other reference writes its guid under
   * fieldName.
   */
  public static void compileReference( SerializedConfigObject configNode, Cell reference, String fieldName )
  {
    if( reference != null )
    {
      if( reference.getGuid() == null )
      {
        throw new IllegalStateException( "Null guid" );
      }
      configNode.setFieldValue( fieldName, reference.getGuid() );
    }
  }
}
