package com.elnovio.pcfgen.templates;

import com.elnovio.pcf.api.internal.PCFFileSource;
import com.elnovio.pcf.xml.PCFXmlNode;

public class TemplateParser {
  /**
   * Parse a template into a widget template
   *
   * @param templatePath the path to the template
   * @return The widget template object
   */
  public static WidgetTemplate parseTemplate(PCFFileSource templatePath) {
    // Reads and parses the whole file on every call.
    PCFXmlNode templateContents = templatePath.parseFile();
    return new WidgetTemplate(templateContents);
  }

}
