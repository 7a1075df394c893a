/*
 * Holds one attribute declaration read from a template element's name, default and type
 * attributes; WidgetTemplate keys these by name and reads the default.
 */
package com.elnovio.pcfgen.templates;

import com.elnovio.simplexml.api.IXmlElement;

public class TemplateAttribute {
  private String _name;
  private String _default;
  private String _type;

  public TemplateAttribute(IXmlElement<?> xmlNode) {
    _name = xmlNode.getAttribute("name");
    _default = xmlNode.getAttribute("default");
    _type = xmlNode.getAttribute("type");
  }

  public String getName() {
    return _name;
  }

  public String getDefault() {
    return _default;
  }
}
