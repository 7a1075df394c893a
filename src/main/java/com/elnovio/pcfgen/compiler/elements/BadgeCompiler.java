/*
 * Compiles badge nodes directly from the base node compiler into badge widgets, adding text,
 * colors, style and visibility, then the icon attributes, after the inherited fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.BadgeBaseNode;
import com.elnovio.pcfgen.nodes.Badge;

public class BadgeCompiler extends PCFNodeCompiler<Badge> implements IIconCompileHelper<Badge>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.widget.BadgeWidget";
  }


  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.widget.BadgeWidgetConfig";
  }


  @Override
  protected void addFields()
  {
    super.addFields();

    compile(BadgeBaseNode.TEXT);
    compile(BadgeBaseNode.TEXT_COLOR);
    compile(BadgeBaseNode.BACKGROUND_COLOR);
    compile(BadgeBaseNode.USE_LARGE_STYLE);
    compile(BadgeBaseNode.BADGE_STYLE);
    compile(BadgeBaseNode.VISIBLE);
    // Icon attributes are compiled last, after the badge text and style fields.
    compileIconAttributes();
  }
}
