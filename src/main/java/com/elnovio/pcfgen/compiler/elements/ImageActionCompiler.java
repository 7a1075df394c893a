/*
 * Compiles image actions with every ImageCompiler field and its height and width handling,
 * swapping in the image-action config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ImageAction;

public class ImageActionCompiler<T extends ImageAction>
    extends ImageCompiler<T>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.media.ImageActionWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.media.ImageActionWidget";
  }
}
