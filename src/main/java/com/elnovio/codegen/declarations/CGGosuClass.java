package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;

/**
 * A Gosu class, written to a {@code .gs} file.
 */
public class CGGosuClass extends CGClass {
  private final List<CGExpr> _rawBodies = new ArrayList<>();

  public CGGosuClass(String name, CGModifier... modifiers) {
    super(name, modifiers);
  }

  /**
   * The last segment of the name, as the sibling inner classes refer to this one.
   */
  public String getShortClassName() {
    // Same value as getSimpleName.
    return getSimpleName();
  }

  /**
   * Adds a {@link CGGosuGetProperty} or a {@link CGGosuSetProperty}; sorted with the methods.
   */
  public void addProperty(CGMethod property) {
    // Sorted by name, then parameter count: a getter (0 parameters) is written before the setter
    // (1) of the same name.
    addMethod(property);
  }

  /**
   * Adds a fragment of class body (e.g. from {@code CGUtil.rawCode}), written verbatim after the members.
   */
  public void addRawBody(CGExpr code) {
    _rawBodies.add(code);
  }

  @Override
  protected String getExtension() {
    return ".gs";
  }

  @Override
  void writeRawBodies(CGContext context) {
    for (CGExpr rawBody : _rawBodies) {
      String code = rawBody.toCode(context);
      // Blank fragments are skipped, so they leave no stray blank line.
      if (!code.isBlank()) {
        context.newline();
        // Not indented by the context; the fragment carries its own indentation.
        context.verbatim(code);
      }
    }
  }
}
