/*
 * Compiles a badge properties node into its config class. After the inherited fields it adds the
 * text, color, style and visibility attributes, then the icon attributes through the icon helper.
 * It names no element class and returns null instead.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.BadgePropertiesNode;
import com.elnovio.pcfgen.nodes.BadgeProperties;

public class BadgePropertiesCompiler
    extends PCFNodeCompiler<BadgeProperties>
    implements IIconCompileHelper<BadgeProperties>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.widget.BadgePropertiesConfig";
  }

  protected String getElementClass()
  {
    return null;
  }

  protected void addFields()
  {
    super.addFields();
    compile( BadgePropertiesNode.TEXT );
    compile( BadgePropertiesNode.TEXT_COLOR );
    compile( BadgePropertiesNode.BACKGROUND_COLOR );
    compile( BadgePropertiesNode.USE_LARGE_STYLE );
    compile( BadgePropertiesNode.BADGE_STYLE );
    compile( BadgePropertiesNode.VISIBLE );
    compileIconAttributes();
  }
}
