/*
 * A section subtype that adds nothing of its own.
 */
package com.elnovio.pcfgen.nodes;

public class Dashboard extends Section {
}
