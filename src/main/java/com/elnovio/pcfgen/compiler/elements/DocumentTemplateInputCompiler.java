/*
 * Compiles document template inputs exactly as the input compiler does.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DocumentTemplateInput;

public class DocumentTemplateInputCompiler
    extends InputCompiler<DocumentTemplateInput>
{
}
