/*
 * TextValue subtype for text areas, adding no behaviour of its own.
 */
package com.elnovio.pcfgen.nodes;

public class TextAreaValue extends TextValue
{
}
