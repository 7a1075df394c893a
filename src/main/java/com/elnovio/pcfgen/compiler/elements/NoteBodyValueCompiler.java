package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.NoteBodyValue;

/**
 * Names the note body value widget and its config class, leaving all field compilation to the
 * inherited ValueWidgetCompiler code.
 */
public class NoteBodyValueCompiler extends ValueWidgetCompiler<NoteBodyValue> { 

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.note.NoteBodyValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.note.NoteBodyValueWidget";
  }

}
