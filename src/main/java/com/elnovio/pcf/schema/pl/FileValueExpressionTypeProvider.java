package com.elnovio.pcf.schema.pl;

import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.schema.ExpressionTypeProvider;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

/**
 * The value type of a file widget: one file, or a collection of files when its {@code multiple} is {@code true}.
 */
public class FileValueExpressionTypeProvider implements ExpressionTypeProvider {
  static final String FILE = "gw.api.web.WebFile";
  /**
   * E.g. "java.util.Collection<gw.api.web.WebFile>".
   */
  static final String FILES = "java.util.Collection<" + FILE + ">";

  public String getTypeName(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    String multiple = element.getAttribute("multiple");
    // parseBoolean ignores case, so " TRUE " gives the collection; a missing value or any other
    // text gives one file.
    return multiple != null && Boolean.parseBoolean(multiple.trim()) ? FILES : FILE;
  }

  @Override
  public List<String> getExpressionTypes(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    // Always exactly one type.
    return ImmutableList.of(getTypeName(element, sourceMap));
  }
}
