/*
 * Derives a short base name from a node's runtime class by stripping a trailing Config, then a
 * trailing Widget, then mapping a few panel and iterator names to shorter forms.
 */
package com.elnovio.pcfgen;

public class ScopeNaming
{

  public static String baseName(PCFNode node)
  {
    String className = node.getClass().getSimpleName();

    // Remove common suffixes
    if(className.endsWith("Config"))
    {
      //noinspection ConstantConditions
      className = className.substring(0, className.length() - "Config".length());
    }
    // Runs after the Config step, so FooWidgetConfig becomes FooWidget and then Foo.
    if(className.endsWith("Widget"))
    {
      //noinspection ConstantConditions
      className = className.substring(0, className.length() - "Widget".length());
    }

    // Remove further suffixes from specific types
    if(className.equals("DetailViewPanel"))
    {
      // Exact matches are tested against the already stripped name, so DetailViewPanelWidget also
      // ends up as DetailView.
      className = "DetailView";
    }
    if(className.equals("ListViewPanel"))
    {
      className = "ListView";
    }
    if(className.equals("CardViewPanel"))
    {
      className = "CardView";
    }
    if(className.equals("ChartPanel"))
    {
    className = "Chart";
    }
    if(className.equals("AddMenuItemIterator"))
    {
      className = "MenuItemIterator";
    }
    // Input, card and link iterators all collapse to Iterator, so these node types share one base
    // name.
    if(className.equals("InputIterator"))
    {
      className = "Iterator";
    }
    if(className.equals("CardIterator"))
    {
      className = "Iterator";
    }
    if(className.equals("LinkIterator"))
    {
      className = "Iterator";
    }
    if(className.equals("CheckedValuesMenuItemIterator"))
    {
      className = "MenuItemIterator";
    }

    return className;
  }
}
