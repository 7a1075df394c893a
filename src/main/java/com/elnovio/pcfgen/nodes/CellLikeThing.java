package com.elnovio.pcfgen.nodes;

/** Something that's like a cell, but not actually one.
 */
public interface CellLikeThing {
  
}
