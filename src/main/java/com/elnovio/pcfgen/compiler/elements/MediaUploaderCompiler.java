/*
 * Compiles a media uploader as a value wrapper by naming the uploader config and widget classes
 * and enabling width and height attributes. It adds information-input, title, spacing and
 * styleable panel attributes, and it reads its value from the uploader's VALUE attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MediaUploaderNode;
import com.elnovio.pcfgen.nodes.MediaUploader;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class MediaUploaderCompiler extends ValueWrapperCompiler<MediaUploader>
{

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.media.MediaUploaderWidget";
  }


  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.media.MediaUploaderWidgetConfig";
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
    compile(MediaUploaderNode.HAS_INFORMATION_INPUT);
    compile(MediaUploaderNode.TITLE);
    compile(MediaUploaderNode.PANEL_INNER_SPACING);
    compile(MediaUploaderNode.PANEL_OUTER_SPACING);

    compileStyleablePanelAttributes();
  }


  @Override
  protected XmlAttributeDeclaration<String> valueAttribute() {
    return MediaUploaderNode.VALUE;
  }

}
