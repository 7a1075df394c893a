/*
 * Compiles a media gallery widget by naming the gallery config and widget classes and enabling
 * width and height attributes. After the inherited widget fields, it adds media objects, page
 * size, title, hide-data and spacing attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MediaGalleryNode;
import com.elnovio.pcfgen.nodes.MediaGallery;

/**
 * Matches:
 * <ul>
 * <li>{@link MediaGalleryNode}</li>
 * </ul>
 */
public class MediaGalleryCompiler extends WidgetCompiler<MediaGallery>
{

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.media.MediaGalleryWidget";
  }

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.media.MediaGalleryWidgetConfig";
  }

  @Override
  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }

  @Override
  protected boolean shouldCompileHeightAttributes()
  {
    return true;
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile(MediaGalleryNode.MEDIA_OBJECTS);
    compile(MediaGalleryNode.PAGE_SIZE);
    compile(MediaGalleryNode.TITLE);
    compile(MediaGalleryNode.HIDE_DATA);
    compile(MediaGalleryNode.PANEL_INNER_SPACING);
    compile(MediaGalleryNode.PANEL_OUTER_SPACING);

    // The styleable panel attributes are added last, after the gallery's own attributes.
    compileStyleablePanelAttributes();
  }

}
