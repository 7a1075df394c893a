/*
 * A Widget subtype with no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class InputDivider extends Widget {
  }
