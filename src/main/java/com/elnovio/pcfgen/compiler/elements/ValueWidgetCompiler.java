/*
 * Builds the configuration fields for a value widget from its source element, on top of the
 * action-widget fields from the parent. addFields compiles a fixed set of attributes and flags. It
 * then writes two derived attributes, a default setter and a value root, into _source before
 * compiling them, and finally adds generated type-check code for the font color. Subclasses adjust
 * this through the protected hooks: which attributes hold the value and conversion expression, how
 * the value type is compiled, which type the setter casts to, and whether a setter is derived at
 * all.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.ValueWritableProvider;
import com.elnovio.pcf.schema.pl.elements.TextInputNode;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcf.util.SymbolProviderHelper;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;
import com.elnovio.pcfgen.compiler.util.GosuHelper;
import com.elnovio.pcfgen.nodes.ValueWidget;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;

public class ValueWidgetCompiler<T extends ValueWidget> extends ActionWidgetCompiler<T>{
    /**
     * Never read from the source as written; maybeSetValueRoot fills it in from the value
     * expression, and addFields then compiles it like any other attribute.
     */
    private static final XmlAttributeDeclaration<String> VALUE_ROOT = PCFXmlElementSchema.expressionAttribute( "$$valueRoot", Object.class.getName() )
            .build();

    @Override
    protected String getConfigClass() {
          return "com.elnovio.pl.web.value.ValueWidgetConfig";
    }

    @Override
    protected String getElementClass() {
        return "com.elnovio.pl.web.value.ValueWidget";
    }

    @Override
    protected void addFields() {
        super.addFields();

        compile(ValueInputTypeNode.ACTION_AVAILABLE);
        compile(conversionExpressionAttribute());
        compile(ValueInputTypeNode.FOCUS_ON_START_EDITING);
        compile(ValueCellTypeNode.ICON_LABEL);
        compile(ValueCellTypeNode.FONT_COLOR);
        compile(TextInputNode.FORMAT);
        compile(ValueInputTypeNode.FORMAT_TYPE);
        compile(ValueInputTypeNode.HELP_TEXT);
        compile(ValueInputTypeNode.INPUT_CONVERSION);
        compile(ValueInputTypeNode.NUM_ENTRIES_PER_COLUMN);
        compile(ValueInputTypeNode.OUTPUT_CONVERSION);
        compile(ValueInputTypeNode.REQUEST_VALIDATION_EXPRESSION);
        compile(ValueInputTypeNode.REQUIRED);
        compile(ValueInputTypeNode.SETTER);
        compile(valueAttribute());

        // The value type is compiled only when the source has a non-empty value, and through a
        // hook so subclasses can swap the attribute.
        if (_source.hasNonEmptyValue()) {
            compileValueType();
        }

        compileFlag(ElementFlag.ALWAYS_EDITABLE, ValueWidget.ALWAYS_EDITABLE);
        compileFlag(ElementFlag.FLATTEN, ValueInputTypeNode.FLATTEN);
        compileFlag(ElementFlag.HIDE_CHILDREN_IF_READ_ONLY, ValueInputTypeNode.HIDE_CHILDREN_IF_READ_ONLY);
        compileFlag(ElementFlag.POST_CHANGE_ON_ENTER, ValueWidget.POST_CHANGE_ON_ENTER);

        // The derivation must run before the compile on the next line, because it stores the
        // setter in _source, which is where that compile finds it.
        maybeSetDefaultSetter();
        compile(ValueWidget.DEFAULT_SETTER);

        // Same ordering rule as the default setter: the root is stored in _source first and
        // compiled right after.
        maybeSetValueRoot();
        compile(VALUE_ROOT);
        // Runs last and adds no field; it only emits type-check code when fontColor is present.
        verifyFontColorType();
    }

    /**
     * If the PCF file has a fontColor attribute, generates verification code that only compiles when the
     * fontColor expression is of the correct type (GWColor or String).
     */
    protected void verifyFontColorType() {
        PCFXmlAttributeDeclaration fontColorAttr = (PCFXmlAttributeDeclaration) ValueCellTypeNode.FONT_COLOR;
        // With no fontColor attribute nothing is generated, so widgets without a font color carry
        // no extra check.
        if (!_source.hasAttribute(fontColorAttr)) {
            return;
        }
        List<String> possibleTypes = ImmutableList.of("gw.api.web.color.GWColor", String.class.getName());
        List<String> comment = ImmutableList.of("If this call fails to compile, possibly with an error saying it's an ambiguous method call,",
                "that means that the fontColor return type is not a valid type for use with a ValueWidget's fontColor",
                "It needs to return a String or a GWColor.");
        // The two allowed type names and the explanatory lines go to the generator, which emits
        // code that fails to compile if the expression's type matches neither.
        new ExpressionTypeVerificationCodeGenerator(_pcfCompiler).verifyExpression(_source, fontColorAttr, possibleTypes, comment);
    }

    @Override
    protected XmlAttributeDeclaration<String> onPickAttribute() {
        // Supplies the on-pick attribute the parent compiler asks for, taken from the value-input
        // declarations.
        return ValueInputTypeNode.ON_PICK;
    }

    /**
     * Hook; subclasses can point the conversion expression at a different attribute declaration.
     */
    protected XmlAttributeDeclaration<String> conversionExpressionAttribute() {
        return ValueInputTypeNode.CONVERSION_EXPRESSION;
    }

    /**
     * Hook used when compiling the value. The default-setter and value-root derivations below
     * still read ValueInputTypeNode.VALUE directly.
     */
    protected XmlAttributeDeclaration<String> valueAttribute() {
        return ValueInputTypeNode.VALUE;
    }

    protected void compileValueType(){
        compile(ValueInputTypeNode.VALUE_TYPE);
    }

    // For a writable widget without a default setter, derive one that assigns the new value to the value expression
    private void maybeSetDefaultSetter() {
        // An explicit default setter on the source is never replaced, and read-only widgets get
        // none.
        if (!isWritable() || _source.hasAttribute(ValueWidget.DEFAULT_SETTER)) { return; }

        if (!shouldHaveValue()) { return; }

        final String valueExpression = _source.getAttribute(ValueInputTypeNode.VALUE);

        // Sub-classes may override how the type is determined
        final String type = valueToSetType();
        // The type comes from the valueToSetType hook, and shouldSetDefaultSetter may still veto
        // the derivation for that type.
        if(!shouldSetDefaultSetter(type)){return;}

        // Object needs no cast
        String rhs;
        // For example, value "item.Amount" with type java.math.BigDecimal yields "item.Amount =
        // (__VALUE_TO_SET as java.math.BigDecimal)", while type java.lang.Object yields
        // "item.Amount = __VALUE_TO_SET".
        if (type.equals(Object.class.getName())) {
            rhs = " = __VALUE_TO_SET";
        } else {
            rhs = " = (__VALUE_TO_SET as " + type + ")";
        }
        _source.setAttribute(ValueWidget.DEFAULT_SETTER, valueExpression + rhs);
        // Records the value attribute as the source name of the derived setter, since the setter
        // text does not exist in the source file itself.
        _source.setSourceAttributeName(ValueWidget.DEFAULT_SETTER, ValueInputTypeNode.VALUE);
    }

    private boolean isWritable(){
        // The anonymous provider tells the writability check to ignore the editable attribute
        // whenever the source is marked always editable.
        ValueWritableProvider provider = new ValueWritableProvider(){
            protected boolean ignoreEditableAttribute(IXmlElement<?> element){
                return _source.isAlwaysEditable();
            }
        };
        return provider.isWritable(_source.getXmlNode(), _pcfCompiler.getNodeMap().getSourceMap());
    }

    /**
     * Default hooks: always expect a value, take the cast type from the symbol helper for the
     * node, and always allow the derived setter.
     */
    protected boolean shouldHaveValue() {return true;}
    protected String valueToSetType() {return SymbolProviderHelper.getValueType(_source.getXmlNode());}
    protected boolean shouldSetDefaultSetter(String type){return true;}

    /**
     * Add @valueRoot attribute if value contains a root variable or symbol.
     */
    private void maybeSetValueRoot() {
        // Without a value attribute there is nothing to take a root from, and VALUE_ROOT stays
        // unset.
        if (!_source.hasAttribute(ValueInputTypeNode.VALUE)) {
            return;
        }

        String value = _source.getAttribute(ValueInputTypeNode.VALUE);
        String valueRoot = GosuHelper.getMemberAccessRoot(value);

        // A null root leaves the attribute unset; otherwise it is stored and linked back to the
        // value attribute as its source.
        if (valueRoot != null) {
            _source.setAttribute(VALUE_ROOT, valueRoot);
            _source.setSourceAttributeName(VALUE_ROOT, ValueInputTypeNode.VALUE);
        }
    }
}
