/*
 * Text value type with no members, created by privacy cells and inputs.
 */
package com.elnovio.pcfgen.nodes;

public class PrivacyValue extends TextValue
{
}
