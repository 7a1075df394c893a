package com.elnovio.pcf.schema.pl.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.SingleSymbolProvider;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.pcf.util.SymbolProviderHelper;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The symbol {@code PickedValue}: the value the popup of the element's {@code pickLocation} returns, typed as
 * that popup's {@code returnType}.
 */
public class PickedValueSymbolProvider extends SingleSymbolProvider {
  public static final String PICKED_VALUE = "PickedValue";
  /**
   * The match covers the whole string: an identifier, a dot, push and a parenthesised argument
   * list, with spaces allowed between. DOTALL lets the arguments span lines. For example, "
   * ContactSearchPopup.push(claim) " yields ContactSearchPopup.
   */
  private static final Pattern SIMPLE_PUSH = Pattern.compile("\\s*([A-Za-z_]\\w*)\\s*\\.\\s*push\\s*\\(.*\\)\\s*", Pattern.DOTALL);

  /**
   * The location id of a simple push such as {@code ContactSearchPopup.push(claim)}, {@code null} for any other
   * expression.
   */
  public static String getPickLocationFromExpression(String pickLocation) {
    if (pickLocation == null) {
      return null;
    }
    Matcher matcher = SIMPLE_PUSH.matcher(pickLocation);
    return matcher.matches() ? matcher.group(1) : null;
  }

  @Override
  public ISymbol getSymbol(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    String popup = getPickLocationFromExpression(element.getAttribute("pickLocation"));
    // Without a recognised popup no lookup is made, and a missing or empty return type falls back
    // to OBJECT.
    String type = popup == null ? null : SymbolProviderHelper.getReturnTypeForLocation(popup, sourceMap);
    return new Symbol(PICKED_VALUE, Strings.isNullOrEmpty(type) ? PCFXmlElementSchema.OBJECT : type);
  }
}
