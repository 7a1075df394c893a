package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.NonDownloadPrintOutButton;

/**
 * Names the non-download print-out toolbar button and its config class; all field compilation
 * comes from the inherited ToolbarButtonCompiler code.
 */
public class NonDownloadPrintOutButtonCompiler extends ToolbarButtonCompiler<NonDownloadPrintOutButton> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.cc.web.print.NonDownloadPrintOutButtonWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.cc.web.print.NonDownloadPrintOutButtonWidget";
  }
}
