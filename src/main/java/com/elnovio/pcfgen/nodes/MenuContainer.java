/*
 * Contract for menu containers that report whether their menu is flattened.
 */
package com.elnovio.pcfgen.nodes;

public interface MenuContainer {

  boolean isFlatten();

}
