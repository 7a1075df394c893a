/*
 * Text value type with no members, created by PreFormattedTextInput.
 */
package com.elnovio.pcfgen.nodes;

public class PreFormattedTextValue extends TextValue
{
}
