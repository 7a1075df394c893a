/*
 * Models a Template element as a plain Widget with no added behavior.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

/**
 * @pcf Template
 */
public class Template extends Widget {

  public Template(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }

}
