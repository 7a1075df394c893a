package com.elnovio.pcf.schema.pl.elements;

/**
 * Marks the declarations of elements that can be the top-level element of a PCF file.
 */
public interface AbstractTopElementNode {
}
