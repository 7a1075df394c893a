package com.elnovio.pcfgen.compiler.elements;

public class CodeCompiler
    extends PCFNodeCompiler
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.navigation.page.CodeConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.navigation.page.Code";
  }
}
