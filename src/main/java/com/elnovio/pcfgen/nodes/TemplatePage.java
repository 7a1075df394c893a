/*
 * Marks a template page as a Location subtype with no added behaviour.
 */
package com.elnovio.pcfgen.nodes;

public class TemplatePage extends Location
{
}
