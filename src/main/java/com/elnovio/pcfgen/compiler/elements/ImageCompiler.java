/*
 * Compiles image elements on top of ActionWidgetCompiler, adding URL, thumbnail, alt text, fit,
 * style, spacing and badge fields plus the styleable panel attributes. Subclasses such as
 * ImageActionCompiler inherit these fields and the height and width switches.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ImageNode;
import com.elnovio.pcfgen.nodes.Image;

public class ImageCompiler<T extends Image> extends ActionWidgetCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.media.ImageWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.media.ImageWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile( ImageNode.IMAGE_URL );
    compile( ImageNode.THUMB_URL );
    compile( ImageNode.ALT_TEXT );
    compile( ImageNode.OBJECT_FIT );
    compile( ImageNode.IMAGE_STYLE );
    compile( ImageNode.PANEL_INNER_SPACING );
    compile( ImageNode.PANEL_OUTER_SPACING );
    compile( ImageNode.BADGE_TEXT );
    compile( ImageNode.BADGE_STYLE );
    // Shared panel styling comes after the image-specific attributes.
    compileStyleablePanelAttributes();
  }

  /**
   * Both size hooks return true, so the base compiler also handles height and width attributes for
   * images.
   */
  @Override
  protected boolean shouldCompileHeightAttributes()
  {
    return true;
  }

  @Override
  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }
}
