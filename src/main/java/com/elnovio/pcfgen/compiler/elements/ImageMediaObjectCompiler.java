/*
 * Compiles image media objects with WidgetCompiler's fields plus the media image object, inner and
 * outer panel spacing, and the styleable panel attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ImageMediaObjectNode;
import com.elnovio.pcfgen.nodes.ImageMediaObject;

public class ImageMediaObjectCompiler
    extends WidgetCompiler<ImageMediaObject>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.media.ImageMediaObjectWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.media.ImageMediaObjectWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile( ImageMediaObjectNode.MEDIA_IMAGE_OBJECT );
    compile( ImageMediaObjectNode.PANEL_INNER_SPACING );
    compile( ImageMediaObjectNode.PANEL_OUTER_SPACING );
    // Panel styling is compiled after the spacing attributes, unlike ImageCompiler's order.
    compileStyleablePanelAttributes();
  }
}
