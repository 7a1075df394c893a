/*
 * A Section subtype with no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class InfoBar extends Section {
}
