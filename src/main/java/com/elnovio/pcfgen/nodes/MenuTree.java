/*
 * Section type for menu trees, inheriting everything from Section.
 */
package com.elnovio.pcfgen.nodes;

public class MenuTree extends Section {
}
