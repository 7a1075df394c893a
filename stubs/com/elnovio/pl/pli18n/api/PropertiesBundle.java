// Stand-in for the bundle type of the i18n library's com.elnovio.pl.pli18n.api.PropertiesBundleFactory
// (outside this project): only the member that pcfgen calls.
package com.elnovio.pl.pli18n.api;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;

/**
 * The messages of one bundle for one locale.
 */
public final class PropertiesBundle {
  private final Properties _messages;
  private final Locale _locale;

  PropertiesBundle(Properties messages, Locale locale) {
    _messages = messages;
    _locale = locale;
  }

  /**
   * Formats the message of {@code key} with {@link MessageFormat}; an unknown key gives the key and its arguments.
   */
  public String localize(String key, Object... args) {
    String pattern = _messages.getProperty(key);
    if (pattern == null) {
      return args.length == 0 ? key : key + " " + Arrays.toString(args);
    }
    return new MessageFormat(pattern, _locale).format(args);
  }
}
