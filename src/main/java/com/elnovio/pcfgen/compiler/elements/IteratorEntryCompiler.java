/*
 * Compiles an iterator entry node into its widget config. addFields builds a statement that
 * assigns each variable's initial value and stores it on the node under the synthetic
 * $$initializeVariables attribute, which it marks as having no attribute source. It then compiles
 * that attribute like any other, together with canPick, checkBoxVisible and pickValue, which are
 * declared locally.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.IteratorPickValueReturnTypeProvider;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.nodes.IteratorEntry;
import com.elnovio.pcfgen.nodes.Variable;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class IteratorEntryCompiler<T extends IteratorEntry> extends WidgetCompiler<T> {

  private final static XmlAttributeDeclaration<String> CAN_PICK =
      PCFXmlElementSchema.expressionAttribute("canPick", Boolean.class.getName()).build();
  private final static XmlAttributeDeclaration<String> CHECK_BOX_VISIBLE =
      PCFXmlElementSchema.expressionAttribute("checkBoxVisible", Boolean.class.getName()).build();
  private final static XmlAttributeDeclaration<String> PICK_VALUE =
      PCFXmlElementSchema.expressionAttribute("pickValue", new IteratorPickValueReturnTypeProvider()).build();
  public static final XmlAttributeDeclaration<String> INITIALIZE_VARIABLES =
      PCFXmlElementSchema.statementAttribute("$$initializeVariables").build();

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.IteratorEntryWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    // The attribute must be set here, before compile(INITIALIZE_VARIABLES) below reads it from the
    // node.
    _source.setAttribute( INITIALIZE_VARIABLES, constructInitializeVariablesExpression() );
    _source.markNoAttributeSource(INITIALIZE_VARIABLES);

    compile(CAN_PICK);
    compile(CHECK_BOX_VISIBLE, "_isCheckboxVisible");
    compile(RowIteratorNode.ELEMENT_NAME);

    compile( INITIALIZE_VARIABLES );
    compile( PICK_VALUE );

    compile(RowIteratorNode.PICK_WIDTH);
    compile(RowIteratorNode.SELECT_LABEL);
  }

  /**
   * Variables without an initial value are skipped. With a = 1 and b unset, the result is "  a =
   * 1;\n", and with no variables it is an empty string.
   */
  private String constructInitializeVariablesExpression() {
    StringBuilder writer = new StringBuilder();
    for( Variable config : _source.getVariables() ) {
      if( config.getInitialValue() != null ) {
        writer.append( "  " ).append( config.getName() ).append( " = " );
        writer.append( config.getInitialValue() );
        writer.append( ";\n" );
      }
    }

    return writer.toString();
  }
}
