package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;

/**
 * The doc comment of a method; nothing is written while it has no text.
 */
public class CGJavaDoc {
  private final StringBuilder _text = new StringBuilder();
  private boolean _singleLine;

  CGJavaDoc() {
  }

  /**
   * Writes this doc on one line, {@code /** text *}{@code /}. Returns this doc.
   */
  public CGJavaDoc singleLine() {
    _singleLine = true;
    return this;
  }

  public CGJavaDoc append(String text) {
    _text.append(text);
    return this;
  }

  void write(CGContext context) {
    String text = _text.toString().replace("*/", "* /").strip();
    if (text.isEmpty()) {
      return;
    }
    if (_singleLine) {
      context.line("/** " + text + " */");
      return;
    }
    context.line("/**");
    for (String line : text.split("\n")) {
      // Blank lines become a bare " *", and other lines are stripped and indented evenly.
      context.line(line.isBlank() ? " *" : " * " + line.strip());
    }
    context.line(" */");
  }
}
