/*
 * Compiles document template pickers with the base picker value compiler unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DocumentTemplatePicker;

public class DocumentTemplatePickerCompiler
    extends BasePickerValueCompiler<DocumentTemplatePicker>
{
}
