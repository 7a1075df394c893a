/*
 * Reference node with only the behaviour inherited from AbstractRef.
 */
package com.elnovio.pcfgen.nodes;

public class PanelRef extends AbstractRef {

}
