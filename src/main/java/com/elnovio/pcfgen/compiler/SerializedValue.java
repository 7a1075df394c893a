package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

/**
 * A value that knows how to serialize itself into a field, either as XML or as a protocol buffer.
 */
public interface SerializedValue {
  /**
   * Implementations set the field's target type themselves. In the shown implementations,
   * debugStyle chooses readable source text over resolved references.
   */
  void populateField(SimpleXmlNode fieldNode, boolean debugStyle);

  void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle);
}
