/*
 * A reference whose target type is reported as InputSet.
 */
package com.elnovio.pcfgen.nodes;

public class InputSetRef extends AbstractRef {

    @Override
    public Class<? extends Section> getReferenceType() {
      return InputSet.class;
    }
  }
