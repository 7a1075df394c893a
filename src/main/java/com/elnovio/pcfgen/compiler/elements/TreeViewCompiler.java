/*
 * Compiles a tree view widget. After the inherited widget fields it emits the element attributes,
 * then builds a setter statement from the element name and type. It stores that statement on the
 * source node and compiles it like a declared attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.TreeViewNode;
import com.elnovio.pcfgen.nodes.TreeView;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class TreeViewCompiler extends WidgetCompiler<TreeView>
{
  /**
   * Declaration filled in by compileElementValueSetter; its statement may use the special symbol
   * __VALUE, typed as java.lang.Object.
   */
  public static final XmlAttributeDeclaration<String> ELEMENT_VALUE_SETTER =
    PCFXmlElementSchema.statementAttribute("$$elementValueSetter").withSpecialSymbol("__VALUE", Object.class.getName()).build();


  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.treeview.TreeViewWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.treeview.TreeViewWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(TreeViewNode.CAN_CLICK_ELEMENT);
    compile(TreeViewNode.ELEMENT_LABEL);
    compile(TreeViewNode.ELEMENT_NAME);
    compile(TreeViewNode.ELEMENT_TYPE);
    compileElementValueSetter();
    compile(TreeViewNode.ON_CLICK_ELEMENT);
    compile(TreeViewNode.SELECT_ELEMENT_ON_ENTER);
    compile(TreeViewNode.VALUE);
    compile(TreeViewNode.PRESERVE_EXPANSION_STATE_ON_REFRESH);
  }

  private void compileElementValueSetter()
  {
    String rValue = "__VALUE";
    String elementType = _source.getElementType();
    // With no element type the raw value is assigned uncast, giving e.g. node = __VALUE.
    if(elementType != null)
    {
      rValue = " (" + rValue + " as " + elementType + ')';
    }

    // e.g., "elementName =  (__VALUE as SomeType)"
    String text = _source.getElementName() + " = " + rValue;
    _source.setAttribute(ELEMENT_VALUE_SETTER, text);
    // Records ELEMENT_NAME as the source attribute of the built setter; both setter calls must run
    // before compile reads the attribute.
    _source.setSourceAttributeName(ELEMENT_VALUE_SETTER, TreeViewNode.ELEMENT_NAME);
    compile(ELEMENT_VALUE_SETTER);
  }
}
