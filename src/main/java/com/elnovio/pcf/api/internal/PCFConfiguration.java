package com.elnovio.pcf.api.internal;

import com.elnovio.simplexml.api.IXmlElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of the PCF ("pebbles") configuration, e.g. {@code wizardNextShortcut}.
 */
public class PCFConfiguration {
  private final Map<String, String> _parameters = new HashMap<>();

  public PCFConfiguration() {
    // Default used when no configuration file sets the parameter; a configured value replaces it.
    _parameters.put("wizardPrevNextButtonsVisible", "false");
  }

  /**
   * Reads the parameters of a configuration file: every element with a {@code name} and a {@code value}
   * attribute sets that parameter. Other content is ignored.
   */
  public void processConfigurationFile(IXmlElement<?> root) {
    // Elements at any depth count; a later element with the same name replaces an earlier value.
    String name = root.getAttribute("name");
    String value = root.getAttribute("value");
    if (name != null && value != null) {
      _parameters.put(name, value);
    }
    for (IXmlElement<?> child : root.getChildren()) {
      // Every descendant is visited, including the children of an element that set a parameter.
      processConfigurationFile(child);
    }
  }

  /**
   * @return the parameter's value, or null if it is neither configured nor has a default
   */
  public String getParameter(String name) {
    return _parameters.get(name);
  }
}
