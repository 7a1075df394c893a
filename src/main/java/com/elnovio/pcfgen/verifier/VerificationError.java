/*
 * One verification problem, tied to an XML element and optionally one of its attributes. Its
 * severity is stored alongside a message key into the pcfcodegen properties bundle and its
 * arguments. The message text is only produced when asked for, by localizing the key with the
 * stored arguments.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.pl.pli18n.api.PropertiesBundleFactory;
import com.elnovio.simplexml.api.IXmlElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

public class VerificationError implements IVerificationError {
  public static final String BUNDLE = "pcfcodegen";

  private IXmlElement _element;
  private String _attribute;
  private IssueSeverity _severity;
  private String _messageKey;
  private Object[] _messageArguments;

  public VerificationError(IXmlElement element, String attribute, IssueSeverity severity, @NotNull @PropertyKey(resourceBundle = BUNDLE) String messageKey, Object... messageArguments) {
    _element = element;
    _attribute = attribute;
    _severity = severity;
    _messageKey = messageKey;
    _messageArguments = messageArguments;
  }

  @Override
  public IXmlElement getElement() {
    return _element;
  }

  public String getAttribute() {
    return _attribute;
  }

  @Override
  public String getFullMessage() {
    // Format is "element.attribute - location - message", with the ".attribute" part left out when
    // no attribute is set. For example, an Input element with attribute value gives "Input.value -
    // " followed by its parse location and the localized text.
    StringBuilder sb = new StringBuilder();
    sb.append(_element.getName());
    if (_attribute != null) {
      sb.append(".").append(_attribute);
    }
    sb.append(" - ");
    sb.append(_element.getParseLocation());
    sb.append(" - ");
    sb.append(getLocalizedMessage());
    return sb.toString();
  }

  @Override
  public String getLocalizedMessage() {
    // The bundle is loaded and the key localized on every call, so the text follows whatever
    // bundle is available at that time.
    return PropertiesBundleFactory.loadPropertiesBundle(BUNDLE).localize(_messageKey, _messageArguments);
  }

  @Override
  public IssueSeverity getSeverity() {
    return _severity;
  }

  public Object[] getMessageArguments() {
    return _messageArguments;
  }

  public String getMessageKey() {
    return _messageKey;
  }
}
