/*
 * Compiles a file value widget: after the inherited fields it emits the button text, multiple,
 * value-displayed and dropzone-widgets attributes. The value type is not taken from the attribute
 * as written but computed by a type provider from the source XML node and the compiler's source
 * map.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.FileValueExpressionTypeProvider;
import com.elnovio.pcf.schema.pl.elements.FileInputNode;
import com.elnovio.pcf.schema.pl.elements.FileValueAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.nodes.FileValue;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class FileValueCompiler extends ValueWidgetCompiler<FileValue> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.FileValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.FileValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(FileValueAttributes.BUTTON_TEXT);
    compile(FileValueAttributes.MULTIPLE);
    compile(FileValueAttributes.VALUE_DISPLAYED);
    compile(FileValueAttributes.DROPZONE_WIDGETS);
  }

  @Override
  protected XmlAttributeDeclaration<String> valueAttribute() {
    return FileInputNode.VALUE;
  }

  /**
   * Stores the result of valueToSetType under the config field name derived from the valueType
   * attribute, so the config always gets the provider-computed type.
   */
  @Override
  protected void compileValueType() {
    _configNode.setFieldValue(configFieldNameForAttribute(ValueInputTypeNode.VALUE_TYPE), valueToSetType());
  }

  @Override
  protected String valueToSetType() {
    return new FileValueExpressionTypeProvider().getTypeName(_source.getXmlNode(), _pcfCompiler.getNodeMap().getSourceMap());
  }
}
