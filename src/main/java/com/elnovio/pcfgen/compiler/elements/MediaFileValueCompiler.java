/*
 * Compiles a media file value widget. It reads its value from the media uploader schema's VALUE
 * attribute and fixes the value type to a collection of web files.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MediaUploaderNode;
import com.elnovio.pcfgen.nodes.MediaFileValue;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

/**
 * Matches {@link MediaFileValueNode}
 */
public class MediaFileValueCompiler extends ValueWidgetCompiler<MediaFileValue> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.MediaFileValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.MediaFileValueWidget";
  }

  @Override
  protected String valueToSetType() {
    return "java.util.Collection<gw.api.web.WebFile>";
  }

  @Override
  protected XmlAttributeDeclaration<String> valueAttribute() {
    return MediaUploaderNode.VALUE;
  }

  @Override
  protected void compileValueType() {
    // Sets valueType to the same fixed string that valueToSetType returns, whatever the value
    // expression is.
    _configNode.setFieldValue("valueType", valueToSetType());
  }

}
