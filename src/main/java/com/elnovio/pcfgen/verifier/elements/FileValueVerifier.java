/*
 * After the value-widget checks, validates the optional drop-zone widget references through a
 * shared helper, and only when that attribute is present.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.FileInputNode;
import com.elnovio.pcfgen.nodes.FileValue;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

public class FileValueVerifier<T extends FileValue> extends ValueWidgetVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyDropZones();
  }

  private void verifyDropZones() {
    if (_element.hasAttribute(FileInputNode.DROPZONE_WIDGETS)) {
      // The predicate accepts every widget, so no restriction on widget type is applied here.
      VerifierHelpers.verifyWidgetRefs(_context, _results, _element, FileInputNode.DROPZONE_WIDGETS,
          pcfWidget -> true);
    }
  }
}
