/*
 * Models a SampleDateTimeInput element as a plain Input with no added behavior.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf SampleDateTimeInput
 */
public class SampleDateTimeInput extends Input {

  public SampleDateTimeInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
}
