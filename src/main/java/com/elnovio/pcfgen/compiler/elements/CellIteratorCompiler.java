package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CellIterator;

/**
 * Only the target classes differ from the inherited iterator compiler.
 */
public class CellIteratorCompiler
    extends IteratorCompiler<CellIterator>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.listview.cells.CellIteratorWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.listview.cells.CellIteratorWidget";
  }
}
