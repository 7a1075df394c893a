/*
 * Value widget for uploaded media files that always reports itself as editable.
 */
package com.elnovio.pcfgen.nodes;

public class MediaFileValue extends ValueWidget {

  @Override
  public boolean isAlwaysEditable() {
    return true;
  }
}
