package com.elnovio.pcfgen.nodes;

/**
 * Adds nothing to Section. This is the type RowSetRef resolves to.
 */
public class RowSet extends Section {
}
