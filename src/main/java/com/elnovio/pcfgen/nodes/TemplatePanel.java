/*
 * Panel whose body text comes from an optional TemplatePanelContents child, which is kept out of
 * the non-custom child listing so it is reached only through getBodyText.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class TemplatePanel extends Widget
{
  public TemplatePanel()
  {
  }

  public TemplatePanel( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  /**
   * Yields null when no TemplatePanelContents child is present; otherwise it returns the text of
   * that child's XML node.
   */
  public String getBodyText()
  {
    TemplatePanelContents contentsChild = getChild( TemplatePanelContents.class );
    return contentsChild == null ? null : contentsChild.getBodyText();
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren()
  {
    return Iterables.filter( super.getNonCustomChildren(), new Predicate<PCFNode>()
    {
      @Override
      public boolean apply( @Nullable PCFNode input )
      {
        return !(input instanceof TemplatePanelContents);
      }
    } );
  }
}
