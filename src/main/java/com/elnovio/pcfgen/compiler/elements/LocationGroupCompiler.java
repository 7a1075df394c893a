/*
 * Compiles a location group and adds one generated expression that returns the first child
 * destination the user can visit. The generator walks the group's children in order and emits
 * source text. Each LocationRef becomes a create-destination call guarded by a canVisitSelf check
 * that returns it. Each LocationRefIterator becomes a for loop that declares its variables and
 * walks the entry's children recursively. The text ends with return null, and it is set as the
 * FIRST_VISITABLE_DESTINATION attribute before being compiled like any other attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.compiler.fields.LocationRefAttributeCompiler;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.LocationGroup;
import com.elnovio.pcfgen.nodes.LocationRef;
import com.elnovio.pcfgen.nodes.LocationRefIterator;
import com.elnovio.pcfgen.nodes.Variable;
import com.elnovio.pcfgen.pcf.PCFTypes;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;

public class LocationGroupCompiler extends LocationCompiler<LocationGroup> {

  /**
   * This destination-expression attribute is typed pcf.api.Destination, and its value is set
   * programmatically in addFields rather than parsed.
   */
  public static final XmlAttributeDeclaration<String> FIRST_VISITABLE_DESTINATION =
          PCFXmlElementSchema.destinationExpressionAttribute("$$firstVisitableChildDestinationMethod", "pcf.api.Destination").build();

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.LocationGroupConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.LocationGroup";
  }

  @Override
  protected void addFields() {
    super.addFields();

    // The method body is generated as a string and set as the attribute value before compiling it.
    _source.setAttribute(FIRST_VISITABLE_DESTINATION, createFirstVisitableDestinationMethod());
    _source.markNoAttributeSource(FIRST_VISITABLE_DESTINATION);
    compile(FIRST_VISITABLE_DESTINATION);
  }

  /**
   * Example: one LocationRef to location Foo yields a dest declaration, then "dest = pcf.Foo" plus
   * CREATE_DESTINATION_METHOD plus the argument text, an if on dest.canVisitSelf() returning dest,
   * and finally "return null". Only the first line lacks the six-space indent.
   */
  private String createFirstVisitableDestinationMethod() {
    StringBuilder body = new StringBuilder();
    String initialIndent = "      ";

    body.append("var dest : ").append(PCFTypes.PCF_API_DESTINATION).append("\n");
    checkChildren(body, _source.getChildren(), initialIndent);

    body.append(initialIndent).append("return null");

    return body.toString();
  }

  /**
   * Children of any other type are ignored. The iterator test comes first, so a node matching both
   * types is treated as an iterator.
   */
  private static void checkChildren(StringBuilder body, List<PCFNode> configs, String indent) {
    for (PCFNode child : configs) {
      if (child instanceof LocationRefIterator) {
        checkLocationRefIterator(body, (LocationRefIterator) child, indent);
      } else if (child instanceof LocationRef) {
        checkLocationRef(body, (LocationRef) child, indent);
      }
    }
  }

  private static void checkLocationRefIterator(StringBuilder body, LocationRefIterator config, String indent) {
    String valueGet = config.getValue();
    // An iterator without a value expression emits nothing, not even its nested refs.
    if (valueGet == null) {
      return;
    }

    body.append(indent).append("for (var ").append(config.getEntryName()).append(" in (").append(valueGet).append(")) {\n");
    String nextIndent = nextIndent(indent);

    // Only variables with an initial value are declared, and they are emitted inside the loop
    // body, so they are evaluated once per entry.
    List<Variable> vars = config.getChildrenOfType(Variable.class);
    for (Variable var : vars) {
      String initialValue = var.getInitialValue();
      if (initialValue != null) {
        body.append(nextIndent).append("var ").append(var.getName()).append(" = ").append(initialValue).append("\n");
      }
    }

    // This recursion uses two more spaces of indent, so nested iterators produce nested loops.
    checkChildren(body, config.ensureIteratorEntry().getChildren(), nextIndent);
    body.append(indent).append("}\n");
  }

  private static void checkLocationRef(StringBuilder body, LocationRef config, String indent) {
    LocationRefExpression location = config.getLocationRefExpression();
    // A ref without a location expression emits nothing. Otherwise the generated checks run in
    // document order, so the first visitable ref wins.
    if (location != null) {
      body.append(indent).append("dest = pcf.").append(location.getLocationId()).append(LocationRefAttributeCompiler.CREATE_DESTINATION_METHOD)
              .append(location.getArguments()).append("\n");
      body.append(indent).append("if (dest.canVisitSelf()) {\n");
      body.append(nextIndent(indent)).append("return dest\n");
      body.append(indent).append("}\n");
    }
  }

  private static String nextIndent(String indent) {
    return indent + "  ";
  }

}
