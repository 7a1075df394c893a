/*
 * Compiles image buttons: ButtonCompiler's fields plus a picker-button flag, with image-button
 * config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ImageButton;

public class ImageButtonCompiler<T extends ImageButton>
    extends ButtonCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.action.ImageButtonWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.action.ImageButtonWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    // Runs after ButtonCompiler's fields, so the picker flag is added on top of them.
    compile( ImageButton.$$IS_PICKER_BUTTON );
  }
}
