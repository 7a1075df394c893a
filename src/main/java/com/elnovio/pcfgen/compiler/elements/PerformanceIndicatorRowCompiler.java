/*
 * Compiles a performance indicator row as a section, pairing the generic section widget config
 * class with a row-specific element class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PerformanceIndicatorRow;

public class PerformanceIndicatorRowCompiler extends SectionCompiler<PerformanceIndicatorRow> {
  public PerformanceIndicatorRowCompiler() {}

  protected String getConfigClass() {
    return "com.elnovio.pl.web.config.SectionWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.dashboard.PerformanceIndicatorRowWidget";
  }
}
