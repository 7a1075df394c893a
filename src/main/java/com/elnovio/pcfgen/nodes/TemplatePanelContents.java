/*
 * Holds a template panel's body, exposed as its XML node's text.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class TemplatePanelContents extends PCFNode
{
  public String getBodyText()
  {
    return getXmlNode().getText();
  }
}
