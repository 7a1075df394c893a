/*
 * Compiles an iterator node into its widget config and adds compile-time checks on its types.
 * addFields first runs the inherited widget fields. It then compiles the iterator attributes and
 * the entry, paging and toolbar child configs, and sets the entry type straight onto the config
 * node. After that it runs two checks. verifyValueType acts only when valueType yields no
 * component type, and generates code that tests the value expression against a list of accepted
 * source types. verifyTypeMatchesValueType generates a method that casts a null entry of the
 * member type to the declared type, unless the two types are trivially compatible.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.google.common.collect.ImmutableList;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.elements.AbstractIteratorAddRemoveNode;
import com.elnovio.pcf.schema.pl.elements.InputIteratorNode;
import com.elnovio.pcf.schema.pl.elements.IteratorPickerAttributes;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.pcf.util.SimpleTypeName;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameNormalizer;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcf.util.TypeNames;
import com.elnovio.pcfgen.compiler.fields.AbstractAttributeCompiler;
import com.elnovio.pcfgen.nodes.Iterator;

import java.util.List;

public class IteratorCompiler<T extends Iterator> extends WidgetCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(RowIteratorNode.AUTO_ADD);
    compile(RowIteratorNode.CELL_NAV_ON_ENTER);
    compile(IteratorPickerAttributes.ITERATOR_CONVERSION_EXPRESSION);
    compileElement(_source.getIteratorEntry(), "_entryConfig");
    // _entryType is taken directly from the node instead of being compiled from an attribute.
    _configNode.setFieldValue("_entryType", _source.getEntryType());
    compile(InputIteratorNode.FORCE_REFRESH_DESPITE_CHANGED_ENTRIES);
    compileElement(_source.getIteratorPaging(),"_iteratorPagingConfig");
    compile(RowIteratorNode.NUM_ENTRIES_REQUIRED);
    compile(RowIteratorNode.NUM_ENTRIES_TO_ADD);
    compile(RowIteratorNode.PAGE_SIZE);
    compile(IteratorPickerAttributes.ITERATOR_PICK_LOCATION);
    compile(RowIteratorNode.QUICK_ADD_ON_ENTER);
    compile(AbstractIteratorAddRemoveNode.TO_ADD);
    compile(AbstractIteratorAddRemoveNode.TO_CREATE_AND_ADD);
    compile(AbstractIteratorAddRemoveNode.TO_REMOVE);
    compileElement(_source.getToolbar(), "_toolbarConfig");
    compile(RowIteratorNode.VALIDATION_LABEL);
    compile(RowIteratorNode.VALUE);
    compile(RowIteratorNode.VALUE_TYPE);

    // Both checks run after every attribute has been compiled. verifyValueType is protected, so a
    // subclass may override it.
    verifyValueType();
    verifyTypeMatchesValueType();
  }

  /**
   * Runs only when valueType is present and IteratorTypeHelper finds no component type in it. In
   * that case ExpressionTypeVerificationCodeGenerator receives the attribute, the three candidate
   * types and the comment lines, which explain a compile failure of the generated call.
   */
  protected void verifyValueType() {
    PCFXmlAttributeDeclaration valueTypeAttribute = (PCFXmlAttributeDeclaration) RowIteratorNode.VALUE_TYPE;
    if( _source.hasAttribute( valueTypeAttribute ) &&
        IteratorTypeHelper.getComponentTypeName(_source.getAttribute(valueTypeAttribute)) == null) {

      List<String> possibleTypes = ImmutableList.of("gw.api.database.IQueryBeanResult",
          List.class.getName(),
          "gw.api.iterator.IteratorBackingData");


      List<String> comment = ImmutableList.of("If this call fails to compile, possibly with an error saying it's an ambiguous method call,",
          "that means that the valueType is not a valid type for use with an iterator",
          "The valueType for an iterator must be an array or extend from List or IQueryBeanResult");
      new ExpressionTypeVerificationCodeGenerator(_pcfCompiler).verifyType(_source, valueTypeAttribute, possibleTypes, comment);
    }
  }

  /**
   * type is parsed from the type attribute, and the implied member type comes from valueType. If
   * either is null, for example because valueType is absent or has no component type, no
   * verification method is generated.
   */
  private void verifyTypeMatchesValueType() {
    TypeName type = TypeNameParser.parseName(_source.getAttribute(RowIteratorNode.TYPE));
    TypeName impliedType = _source.hasAttribute(RowIteratorNode.VALUE_TYPE) ?
                            IteratorTypeHelper.getComponentTypeName(_source.getAttribute(RowIteratorNode.VALUE_TYPE))
                            : null;

    if(type != null && impliedType != null && !typesAreTriviallyCompatible(type, impliedType)) {
      generateVerifyIteratorTypeMethod(type, impliedType);
    }
  }

  /**
   * Types count as trivially compatible when they are equal under EQUALITY_NORMALIZER, or when
   * either side is TypeNames.DYNAMIC or TypeNames.OBJECT. They also count when the implied type is
   * TypeNames.BEAN and the declared type is a SimpleTypeName marked as an explicit entity type.
   * For example, a declared type of Object with any valueType skips the generated check.
   */
  private boolean typesAreTriviallyCompatible(TypeName type, TypeName impliedType) {
    return type.equals(impliedType, TypeNameNormalizer.EQUALITY_NORMALIZER) ||
        TypeNames.DYNAMIC.equals(type, TypeNameNormalizer.EQUALITY_NORMALIZER) ||
        TypeNames.DYNAMIC.equals(impliedType, TypeNameNormalizer.EQUALITY_NORMALIZER) ||
        TypeNames.OBJECT.equals(type, TypeNameNormalizer.EQUALITY_NORMALIZER) ||
        TypeNames.OBJECT.equals(impliedType, TypeNameNormalizer.EQUALITY_NORMALIZER) ||
        (
            TypeNames.BEAN.equals(impliedType, TypeNameNormalizer.EQUALITY_NORMALIZER) &&
                type instanceof SimpleTypeName && ((SimpleTypeName)type).isExplicitEntityType()
        );
  }

  /**
   * Builds a public void method whose body declares a null entry of the implied type and an
   * uninitialized variable of the declared type. The explanatory comment lines follow, then the
   * cast assignment, and the result is added as generated source.
   */
  private void generateVerifyIteratorTypeMethod(TypeName type, TypeName impliedType) {
    List<String> comment = ImmutableList.of("If this cast fails to compile then the type specified by the '" +
                                                RowIteratorNode.TYPE.getAttributeName() + "' attribute on",
        "'" + _source.getXmlElementName() + "' is not compatible with the member type of the '" +
            RowIteratorNode.VALUE_TYPE.getAttributeName() + "' attribute");

    // createUniqueMethodName keeps the generated methods of several iterators from clashing on one
    // name.
    String verifyMethodName = _pcfCompiler.createUniqueMethodName("verifyIteratorType");
    CGMethod verifyMethod = new CGMethod(verifyMethodName, CGUtil.type("void"), new CGModifier[]{CGModifier.PUBLIC});

    // Attaches a source comment that points at this node's type attribute, so the generated method
    // can be traced back to it.
    AbstractAttributeCompiler.addSourceComment(verifyMethod, _source, (PCFXmlAttributeDeclaration) RowIteratorNode.TYPE);

    //casting a null entry of the implied type lets the generated code check that both types are compatible
    verifyMethod.body().add(CGUtil.raw("var entry : " + impliedType + " = null"));
    verifyMethod.body().add(CGUtil.raw("var typedEntry : " + type));
    for(String commentLine : comment) {
      verifyMethod.body().add(CGUtil.raw("// " + commentLine));
    }
    // This cast is the actual check: per the comment lines above it, it fails to compile when the
    // declared type does not fit the member type.
    verifyMethod.body().add(CGUtil.raw("typedEntry = entry as " + type));

    // The method goes into the class returned by peekExpressionsClass, so this must run while that
    // class is current.
    _pcfCompiler.peekExpressionsClass().addMethod(verifyMethod);
  }
}
