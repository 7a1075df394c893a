/*
 * Expose subtype with no members; all behavior comes from Expose.
 */
package com.elnovio.pcfgen.nodes;

public class ExposeIterator extends Expose {
}
