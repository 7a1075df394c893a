package com.elnovio.pcfgen.compiler.fields;

import java.util.HashSet;
import java.util.Set;

/**
 * Entity names of the sample pages application; its pages use none of their own.
 */
public class PXEntityNames {
  /**
   * Starts empty: the sample pages declare no entity types of their own.
   */
  public static Set<String> ENTITY_TYPES = new HashSet<String>();
}
