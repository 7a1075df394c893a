package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.NoteBodyInput;

/**
 * Uses InputCompiler unchanged for note body inputs, because nothing is overridden.
 */
public class NoteBodyInputCompiler extends InputCompiler<NoteBodyInput> {

}
