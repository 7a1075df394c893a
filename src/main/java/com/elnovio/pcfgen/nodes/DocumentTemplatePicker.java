/*
 * Adds nothing to BasePickerValue; DocumentTemplateInput creates it as its value widget.
 */
package com.elnovio.pcfgen.nodes;

public class DocumentTemplatePicker extends BasePickerValue {
}
