/*
 * An issue made by AbstractPCFSourceMap for parse failures and schema checks; the message is
 * stored as given.
 */
package com.elnovio.pcf.api.internal;

import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.simplexml.api.IXmlElement;

/**
 * A parse error or schema issue found by the source map, with a plain message.
 */
class SourceMapIssue implements IVerificationError {
  private final IXmlElement<?> _element;
  private final IssueSeverity _severity;
  private final String _message;

  SourceMapIssue(IXmlElement<?> element, IssueSeverity severity, String message) {
    _element = element;
    _severity = severity;
    _message = message;
  }

  @Override
  public IXmlElement getElement() {
    return _element;
  }

  @Override
  public IssueSeverity getSeverity() {
    return _severity;
  }

  @Override
  public String getLocalizedMessage() {
    return _message;
  }

  @Override
  public String getFullMessage() {
    // Puts the element name and parse location first; for a parse error the element is an empty
    // PCF node that carries the file, line and column.
    return _element.getName() + " - " + _element.getParseLocation() + " - " + _message;
  }
}
