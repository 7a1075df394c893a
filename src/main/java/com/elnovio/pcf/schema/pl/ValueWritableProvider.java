package com.elnovio.pcf.schema.pl;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Whether a value widget can write its value back: it can be editable, and its {@code value} is an assignable
 * path such as {@code claim.Contact.Name} (no call, literal, operator or index, not a literal).
 */
public class ValueWritableProvider {
  /**
   * Dot-separated identifiers, with spaces allowed around dots: "claim . Contact" matches, but
   * "claim.Contact()" and "a[0]" do not.
   */
  private static final Pattern ASSIGNABLE_PATH =
      Pattern.compile("[A-Za-z_$][\\w$]*(\\s*\\.\\s*[A-Za-z_$][\\w$]*)*");
  /**
   * Needed because these match the identifier pattern.
   */
  private static final Set<String> LITERALS = ImmutableSet.of("true", "false", "null");

  public boolean isWritable(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    if (!ignoreEditableAttribute(element)) {
      String editable = element.getAttribute("editable");
      // A missing, blank or "false" editable means read-only; any other text, an expression
      // included, counts as editable.
      if (editable == null || editable.trim().isEmpty() || "false".equals(editable.trim())) {
        return false;
      }
    }
    String value = element.getAttribute("value");
    if (value == null) {
      return false;
    }
    // Trimmed so surrounding whitespace does not stop the match or the literal check.
    value = value.trim();
    return ASSIGNABLE_PATH.matcher(value).matches() && !LITERALS.contains(value);
  }

  /**
   * True where the widget is editable whatever its {@code editable} attribute says.
   */
  protected boolean ignoreEditableAttribute(IXmlElement<?> element) {
    // Subclasses return true to skip the editable check; the value must still be an assignable
    // path.
    return false;
  }
}
