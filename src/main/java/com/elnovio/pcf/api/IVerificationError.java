package com.elnovio.pcf.api;

import com.elnovio.simplexml.api.IXmlElement;

/**
 * One issue found while parsing, schema-validating or verifying PCF files.
 */
public interface IVerificationError {
  /**
   * @return the element the issue is about; its parse location gives file, line and column
   */
  IXmlElement getElement();

  /**
   * Fatal and Error both count as errors in hasErrors; Warning does not.
   */
  IssueSeverity getSeverity();

  /**
   * The message alone, without the element and location that getFullMessage adds.
   */
  String getLocalizedMessage();

  /**
   * @return the localized message prefixed with the element and its location
   */
  String getFullMessage();
}
