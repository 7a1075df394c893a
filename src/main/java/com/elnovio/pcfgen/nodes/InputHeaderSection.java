/*
 * An InputSection subtype with no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class InputHeaderSection extends InputSection {
  }
