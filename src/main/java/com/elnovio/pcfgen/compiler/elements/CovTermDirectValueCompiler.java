/*
 * Compiles coverage term direct values through the text value compiler, pointing them at the
 * coverage term direct value widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CovTermDirectValue;

public class CovTermDirectValueCompiler
    extends TextValueCompiler<CovTermDirectValue>
{

  protected String getConfigClass()
  {
    return "com.elnovio.pc.web.policy.covterm.CovTermDirectValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pc.web.policy.covterm.CovTermDirectValueWidget";
  }
}
