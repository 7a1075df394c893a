/*
 * Contract that exposes a value string and whether changes always post on change.
 */
package com.elnovio.pcfgen.nodes;

public interface IReflectTrigger
  {

    String getValue();

    boolean isAlwaysPostOnChange();
  }
