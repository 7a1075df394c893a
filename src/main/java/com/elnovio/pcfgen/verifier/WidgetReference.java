/*
 * Splits a widget reference string into a primary id and, when RelatedIteratorHelper sees it as a
 * compound reference, a secondary id; toString joins them back with a dot.
 */
package com.elnovio.pcfgen.verifier;

import com.google.common.base.Strings;
import com.elnovio.pcf.util.RelatedIteratorHelper;

public class WidgetReference {

  private final String _id;
  private final String _secondaryId;

  public WidgetReference( String id ) {
    // Null is treated as empty and surrounding whitespace is dropped before the compound check.
    String normalizedId = Strings.nullToEmpty( id ).trim(); //this could still be "Parent.X" etc...
    if( RelatedIteratorHelper.isRefedId( normalizedId ) ) {
      String[] parts = RelatedIteratorHelper.parseRefId( normalizedId );
      _id = parts[0];
      _secondaryId = parts[1];
    } else {
      _id = normalizedId;
      _secondaryId = null;
    }
  }

  public String getId() {
    return _id;
  }

  public boolean isCompound() {
    return _secondaryId != null;
  }

  public String getSecondaryId() {
    if( isCompound() ) {
      return _secondaryId;
    }

    // Callers must check isCompound() first; a simple reference has no secondary id.
    throw new IllegalStateException( "Attempting to get secondary id from non-compound widget reference: " + this );
  }

  @Override
  public String toString() {
    return isCompound() ? _id + "." + _secondaryId : _id;
  }
}
