/*
 * An Iterator subtype with no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class InputIterator extends Iterator {
  }
