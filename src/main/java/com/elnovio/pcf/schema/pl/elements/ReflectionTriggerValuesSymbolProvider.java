package com.elnovio.pcf.schema.pl.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.SingleSymbolProvider;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.pcf.schema.XmlFindUtil;
import com.elnovio.pcf.util.IdRefs;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

/**
 * The symbol {@code VALUE} of a reflection: the value of the widget named by the element's {@code triggerIds} (on a
 * {@code ReflectCondition}, its {@code Reflect}'s), typed as that widget's {@code valueType}; {@code java.lang.Object}
 * for several triggers or an unknown type.
 */
public class ReflectionTriggerValuesSymbolProvider extends SingleSymbolProvider {
  public static final String VALUE = "VALUE";
  /**
   * @param attributeName the attribute the symbol is provided for
   */
  public ReflectionTriggerValuesSymbolProvider(String attributeName) {
  }

  @Override
  public ISymbol getSymbol(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    // A ReflectCondition's triggerIds are read from its parent Reflect.
    IXmlElement<?> reflect = element.getName().equals("ReflectCondition") ? element.getParent() : element;
    List<String> triggerIds = IdRefs.split(reflect.getAttribute("triggerIds"));
    String type = null;
    // Zero or several triggers give no single type, so VALUE falls back to OBJECT, as it does for
    // an unfound trigger.
    if (triggerIds.size() == 1) {
      IXmlElement<?> trigger = XmlFindUtil.findById(element, triggerIds.get(0));
      type = trigger == null ? null : trigger.getAttribute("valueType");
    }
    // Trimming lets a valueType written with surrounding spaces still name the type. An empty
    // valueType counts as unknown.
    return new Symbol(VALUE, Strings.isNullOrEmpty(type) ? PCFXmlElementSchema.OBJECT : type.trim());
  }
}
