/*
 * Abstract base for widget compilers, adding availability, editability, visibility, progress
 * refresh, class list and accessibility info after the node fields. It also adds the
 * hide-if-read-only and hide-if-editable flags. The sizing attributes are compiled in groups of
 * three, each only when its hook returns true; every hook returns false here, so subclasses opt
 * in. Two helpers compile the styleable widget and panel groups for subclasses that call them.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.IHeightSizingAttributes;
import com.elnovio.pcf.schema.pl.elements.IStyleablePanelAttributes;
import com.elnovio.pcf.schema.pl.elements.IStyleableWidgetAttributes;
import com.elnovio.pcf.schema.pl.elements.IValueSectionWidthSizingAttributes;
import com.elnovio.pcf.schema.pl.elements.IWidthSizingAttributes;
import com.elnovio.pcf.schema.pl.elements.ProgressContainerAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcf.schema.pl.elements.WidgetBaseNode;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;
import com.elnovio.pcfgen.nodes.Widget;

public abstract class WidgetCompiler<T extends Widget> extends PCFNodeCompiler<T> {

	@Override
	protected String getConfigClass() {
		return "com.elnovio.pl.web.widget.WidgetConfig";
	}

	@Override
	protected String getElementClass() {
		return "com.elnovio.pl.web.widget.Widget";
	}

	@Override
	protected void addFields() {
		super.addFields();

		compile(ActionBaseNode.AVAILABLE);
		compile(ValueInputTypeNode.EDITABLE);
        compile(ProgressContainerAttributes.REFRESH_ON_PROGRESS_COMPLETE);
		// The validation expression is stored under the explicit field name
		// "_modelValidationExpression" instead of the default mapping.
		compile(ValueInputTypeNode.VALIDATION_EXPRESSION, "_modelValidationExpression");
		compile(ActionBaseNode.VISIBLE);
		compile(WidgetBaseNode.CLASS_LIST);
		compile(WidgetBaseNode.ARIA_INFO);

		compileFlag(ElementFlag.HIDE_IF_READ_ONLY, WidgetBaseNode.HIDE_IF_READ_ONLY);
		compileFlag(ElementFlag.HIDE_IF_EDITABLE, WidgetBaseNode.HIDE_IF_EDITABLE);

		// Runs after the common fields so the sizing groups depend only on the subclass hooks.
		addFieldsBasedOnShouldCompileTypes();
	}

	private void addFieldsBasedOnShouldCompileTypes() {
		// Each group is all-or-nothing: width, max and min are compiled together or not at all.
		if (shouldCompileWidthAttributes()) {
			compile(IWidthSizingAttributes.WIDTH);
			compile(IWidthSizingAttributes.MAX_WIDTH);
			compile(IWidthSizingAttributes.MIN_WIDTH);
		}
		if (shouldCompileHeightAttributes()) {
			compile(IHeightSizingAttributes.HEIGHT);
			compile(IHeightSizingAttributes.MAX_HEIGHT);
			compile(IHeightSizingAttributes.MIN_HEIGHT);
		}
		if (shouldCompileValueSectionWidthAttributes()) {
			compile(IValueSectionWidthSizingAttributes.VALUE_SECTION_WIDTH);
			compile(IValueSectionWidthSizingAttributes.VALUE_SECTION_MAX_WIDTH);
			compile(IValueSectionWidthSizingAttributes.VALUE_SECTION_MIN_WIDTH);
		}
	}

	/**
	 * <code>WidgetCompiler</code> asks the following 3 methods about the existence of sizing related
	 * attributes so that only the supported sizing attributes get compiled.
	 * @return Returns false by default, subclasses should override to return true.
	 */
	protected boolean shouldCompileValueSectionWidthAttributes() {
		return false;
	}

	protected boolean shouldCompileWidthAttributes() {
		return false;
	}

	protected boolean shouldCompileHeightAttributes() {
		return false;
	}

	/**
	 * Called explicitly by subclasses such as the verbatim compiler; its border comes from the
	 * widget-attribute declarations, not the panel one.
	 */
	protected void compileStyleableWidgetAttributes() {
		compile(IStyleableWidgetAttributes.BORDER);
		compile(IStyleableWidgetAttributes.WIDGET_STYLE);
		compile(IStyleableWidgetAttributes.WIDGET_OUTER_SPACING);
	}

	/**
	 * The panel variant uses its own border declaration plus panel style and left indent.
	 */
	protected void compileStyleablePanelAttributes() {
		compile(IStyleablePanelAttributes.BORDER);
		compile(IStyleablePanelAttributes.PANEL_STYLE);
		compile(IStyleablePanelAttributes.LEFT_INDENT);
	}
}
