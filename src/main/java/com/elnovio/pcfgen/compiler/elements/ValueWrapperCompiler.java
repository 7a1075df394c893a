/*
 * Abstract base for compilers of elements that wrap a value. After the widget fields it compiles
 * alignment, label, label style and the value attribute, plus the on-demand sub-menu flag. Then
 * verifyValueType may emit generated code that checks the value against an explicit valueType. It
 * finds the valueType declaration through the schema info in the compiler's source map, so
 * elements whose schema lacks one skip the check.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.schema.CommonAttributes;
import com.elnovio.pcf.schema.ExpressionTypeProvider;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.elements.OnDemandAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;
import com.elnovio.pcfgen.nodes.ValueWrapper;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;
import com.elnovio.simplexmlschema.info.XmlElementInfo;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;

import java.util.List;

public abstract class ValueWrapperCompiler<T extends ValueWrapper> extends WidgetCompiler<T> {

    @Override
    protected void addFields() {
        super.addFields();

        compile(ValueCellTypeNode.ALIGN);
        compile(ValueCellTypeNode.VERTICAL_ALIGN);
        compile(ValueCellTypeNode.LABEL);
        compile(ValueCellTypeNode.LABEL_STYLE_CLASS);
        // Hook so subclasses can compile the value from a different attribute declaration.
        compile(valueAttribute());
        compileFlag(ElementFlag.SUB_MENU_ON_DEMAND, OnDemandAttributes.SUB_MENU_ON_DEMAND);

        // Runs after the fields are compiled and adds no field itself, only verification code.
        verifyValueType();
    }

    protected XmlAttributeDeclaration<String> valueAttribute() {
        return ValueCellTypeNode.VALUE;
    }

    /**
     * Lines handed to the generator to explain a compile failure in the emitted assignment.
     */
    private static List<String> VERIFY_COMMENT =  ImmutableList.of(
        "If this assignment statement fails to compile, that means that the declared valueType",
        "is not a valid type for use with this Input or Cell type");

    /**
     * If the PCF file explicitly sets a @valueType attribute, generate code to verify the value assigned
     * to @value is a valid subclass of that type.
     */
    protected void verifyValueType() {
      PCFXmlAttributeDeclaration<?> valueTypeDeclaration = getValueTypeAttributeDeclaration();
      // All three must hold: the source asks for verification, the schema declares valueType for
      // this element, and the source actually sets it; otherwise nothing is generated.
      if (_source.requiresCompilerVerificationOfValueType() && valueTypeDeclaration != null && _source.hasAttribute(valueTypeDeclaration)) {
        ExpressionTypeProvider expressionTypeProvider = valueTypeDeclaration.getGosuExpressionTypes();
        // The allowed expression types are computed per node from the declaration's type provider
        // and the source map.
        List<String> expressionTypes = expressionTypeProvider.getExpressionTypes(_source.getXmlNode(), _pcfCompiler.getNodeMap().getSourceMap());
        new ExpressionTypeVerificationCodeGenerator(_pcfCompiler).verifyType(_source, valueTypeDeclaration, expressionTypes, VERIFY_COMMENT);
      }
    }

    /**
     * Return the valueType attribute declaration for this source element
     */
    protected PCFXmlAttributeDeclaration getValueTypeAttributeDeclaration() {
      // The schema info is cast to XmlSchemaInfo so element info can be looked up by the source's
      // element name.
      XmlSchemaInfo schemaInfo = (XmlSchemaInfo) _pcfCompiler.getNodeMap().getSourceMap().getSchemaInfo();
      XmlElementInfo elementInfo = schemaInfo.getElementInfo(_source.getXmlElementName());
      // An element unknown to the schema yields null, which makes verifyValueType skip the check.
      if (elementInfo == null) {
        return null;
      }
      return (PCFXmlAttributeDeclaration) elementInfo.getAttributeDeclaration(CommonAttributes.VALUE_TYPE.getAttributeName());
    }
}
