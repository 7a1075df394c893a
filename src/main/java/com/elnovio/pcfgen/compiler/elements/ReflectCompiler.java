/*
 * Compiles a reflect node into a reflect element config. After the base fields it adds the
 * availability, custom, input mask and direct-change settings, then the node's own reflection
 * value attribute, any trigger ids, and finally the value and value range.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ReflectNode;
import com.elnovio.pcfgen.nodes.Reflect;

public class ReflectCompiler extends PCFNodeCompiler<Reflect> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as ReflectElementConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.reflect.ReflectElementConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as ReflectElement
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.reflect.ReflectElement";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(ReflectNode.AVAILABLE);
    compile(ReflectNode.CUSTOM);
    compile(ReflectNode.INPUT_MASK);
    compile(ReflectNode.REFLECT_DIRECT_CHANGESS_ONLY);
    // The declaration comes from the source node, not a fixed constant, so which attribute is
    // compiled here depends on the node.
    compile(_source.getReflectionValueAttrDeclaration());
    compileTriggerIds();
    compile(ReflectNode.VALUE);
    compile(ReflectNode.VALUE_RANGE);
  }

  /**
   * Writes _triggerIds only when the attribute is present. The value comes straight from
   * getTriggerIds rather than through compile.
   */
  private void compileTriggerIds() {
    if (_source.hasAttribute(ReflectNode.TRIGGER_IDS)) {
      _configNode.setFieldValue("_triggerIds", _source.getTriggerIds());
    }
  }
}
