package com.elnovio.pcfgen.compiler;

/**
 * Each name is written, via toString, as the targetFieldType attribute of an XML field.
 */
public enum CompiledFieldType {
  ActionListener,
  Config,
  List,
  MethodHandle,
  PCFLocationRef,
  Scalar,

  /**
   * Field contains a local reference to a Section. The value should be given by
   * SharedSectionRef element.
   */
  SharedSectionRef,
}
