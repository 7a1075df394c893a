/*
 * Input subtype for text entry with no added behaviour.
 */
package com.elnovio.pcfgen.nodes;

public class TextInput extends Input
{
}
