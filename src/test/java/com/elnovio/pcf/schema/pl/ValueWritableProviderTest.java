/*
 * Checks that ValueWritableProvider treats a value as writable only when editable is true and the
 * value is an assignable property path such as claim.Contact.Name; a method call or the literal
 * true is never writable. A subclass whose ignoreEditableAttribute returns true makes
 * editable="false" irrelevant.
 */
package com.elnovio.pcf.schema.pl;

import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.simplexml.api.IXmlElement;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ValueWritableProviderTest {
  @Test
  void writableOnlyWhenEditableAndAssignable() {
    PCFXmlNode input = new PCFXmlNode("TextInput");
    input.setAttribute("value", "claim.Contact.Name");
    // editable is not set yet, so even an assignable path is not writable.
    assertFalse(new ValueWritableProvider().isWritable(input, null));
    input.setAttribute("editable", "true");
    assertTrue(new ValueWritableProvider().isWritable(input, null));
    input.setAttribute("value", "claim.getName()");
    assertFalse(new ValueWritableProvider().isWritable(input, null));
    input.setAttribute("value", "true");
    assertFalse(new ValueWritableProvider().isWritable(input, null));

    input.setAttribute("editable", "false");
    input.setAttribute("value", "claim.Contact.Name");
    // Overriding the protected hook is the only change; the value and editable="false" stay as set
    // above.
    ValueWritableProvider alwaysEditable = new ValueWritableProvider() {
      protected boolean ignoreEditableAttribute(IXmlElement<?> element) {
        return true;
      }
    };
    assertTrue(alwaysEditable.isWritable(input, null));
  }
}
