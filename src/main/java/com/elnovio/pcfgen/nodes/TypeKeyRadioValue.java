/*
 * Radio-button subtype of TypeKeyValue with no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class TypeKeyRadioValue extends TypeKeyValue {
}
