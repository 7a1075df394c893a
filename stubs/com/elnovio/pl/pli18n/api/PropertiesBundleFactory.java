// Stand-in for the i18n library's com.elnovio.pl.pli18n.api.PropertiesBundleFactory (outside this project):
// only the members that pcfgen calls.
package com.elnovio.pl.pli18n.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Loads {@code <baseName>[_<locale>].properties} from the class path for the locale set by {@link #init}
 * (the default locale before that, or when it is null). Files of the same names in the display properties
 * directory override the class path messages.
 */
public final class PropertiesBundleFactory {
  private static final ResourceBundle.Control CONTROL =
      ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES);
  private static final Map<String, PropertiesBundle> BUNDLES = new HashMap<>();
  private static Locale _locale;
  private static Path _displayProperties;

  private PropertiesBundleFactory() {
  }

  /**
   * @param locale            the locale of the messages, null for the default locale
   * @param displayProperties a directory (or a file in it) holding overriding bundle files, or null
   */
  public static synchronized void init(Locale locale, Path displayProperties) {
    _locale = locale;
    _displayProperties = displayProperties;
    BUNDLES.clear();
  }

  public static synchronized PropertiesBundle loadPropertiesBundle(String baseName) {
    return BUNDLES.computeIfAbsent(baseName, PropertiesBundleFactory::load);
  }

  private static PropertiesBundle load(String baseName) {
    Locale locale = _locale != null ? _locale : Locale.getDefault();
    Path overrideDir = _displayProperties != null && Files.isRegularFile(_displayProperties)
        ? _displayProperties.getParent() : _displayProperties;
    List<Locale> candidates = new ArrayList<>(CONTROL.getCandidateLocales(baseName, locale));
    Collections.reverse(candidates);
    Properties messages = new Properties();
    try {
      for (Locale candidate : candidates) {
        String fileName = CONTROL.toResourceName(CONTROL.toBundleName(baseName, candidate), "properties");
        try (InputStream in = PropertiesBundleFactory.class.getClassLoader().getResourceAsStream(fileName)) {
          read(messages, in);
        }
        if (overrideDir != null && Files.isRegularFile(overrideDir.resolve(fileName))) {
          try (InputStream in = Files.newInputStream(overrideDir.resolve(fileName))) {
            read(messages, in);
          }
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException("Unable to load bundle " + baseName, e);
    }
    return new PropertiesBundle(messages, locale);
  }

  private static void read(Properties messages, InputStream in) throws IOException {
    if (in != null) {
      messages.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
  }
}
