/*
 * Lists custom action listener kinds; actionListenerString prefixes the constant name, so
 * EditButton yields "custom:EditButton".
 */
package com.elnovio.pcfgen;

public enum CustomActionListenerType
{
  CancelButton,
  CheckedValues,
  EditButton,
  HeaderCellFilterPOC,
  IteratorAdd,
  PrintToolbarButton,
  ToolbarFilterPOC,
  UpdateButton;

  public String actionListenerString()
  {
    return "custom:" + toString();
  }
}
