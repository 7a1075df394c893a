/*
 * Compiles chart axes: it rewrites any date and time format attributes on the source node to upper
 * case, then compiles those formats with the label, bounds and whole-number flag. The rewrite
 * changes the source node itself, so later readers of that node also see the upper-case formats.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ChartAxisNode;
import com.elnovio.pcf.schema.pl.elements.DomainAxisNode;
import com.elnovio.pcfgen.nodes.ChartAxis;

public class ChartAxisCompiler<T extends ChartAxis> extends PCFNodeCompiler<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.chart.ChartAxisElementConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.chart.ChartAxisElement";
  }

  protected void addFields()
  {
    super.addFields();
    // Only present attributes are rewritten; for example a date format of yyyy-mm-dd is stored
    // back as YYYY-MM-DD, using String.toUpperCase with the default locale.
    if( _source.hasAttribute( DomainAxisNode.DATE_FORMAT ) )
    {
      _source.setAttribute( DomainAxisNode.DATE_FORMAT, _source.getAttribute( DomainAxisNode.DATE_FORMAT ).toUpperCase() );
    }
    if( _source.hasAttribute( DomainAxisNode.TIME_FORMAT ) )
    {
      _source.setAttribute( DomainAxisNode.TIME_FORMAT, _source.getAttribute(  DomainAxisNode.TIME_FORMAT ).toUpperCase() );
    }
    // This must run after the rewrite above, or the original mixed-case format would be compiled.
    compile( DomainAxisNode.DATE_FORMAT );
    compile( ChartAxisNode.LABEL );
    compile( ChartAxisNode.LOWER_BOUND );
    compile( DomainAxisNode.TIME_FORMAT );
    compile( ChartAxisNode.UPPER_BOUND );
    compile( ChartAxisNode.USE_WHOLE_NUMBERS );
  }
}
