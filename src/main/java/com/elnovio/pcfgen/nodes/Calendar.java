/*
 * Action widget subtype that adds no behavior or state of its own.
 */
package com.elnovio.pcfgen.nodes;

public class Calendar extends ActionWidget {
}
