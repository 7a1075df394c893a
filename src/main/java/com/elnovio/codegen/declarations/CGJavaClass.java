package com.elnovio.codegen.declarations;

/**
 * A Java class, written to a {@code .java} file.
 */
public class CGJavaClass extends CGClass {
  public CGJavaClass(String name, CGModifier... modifiers) {
    super(name, modifiers);
  }

  @Override
  protected String getExtension() {
    // getFilePath uses this extension, e.g. "a/b/Foo.java".
    return ".java";
  }
}
