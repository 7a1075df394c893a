/*
 * Text value subtype with no behavior of its own beyond TextValue.
 */
package com.elnovio.pcfgen.nodes;

public class BulletPointTextValue extends TextValue {
}
