/*
 * An InputColumn subtype that adds nothing; the header and footer sections extend it.
 */
package com.elnovio.pcfgen.nodes;

public class InputSection extends InputColumn {
  }
