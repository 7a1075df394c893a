/*
 * Checks the PCF element schema declarations. Reflection loads every top-level element class in
 * the pl, cc and pc element packages and checks each public static attribute declaration: it must
 * be non-null, have a permitted value type and a known String subtype, and each plain expression
 * must resolve to exactly one type. The other tests pin specific defaults, subtypes, expression
 * types and symbols that change with the element's attributes or tree, enum parsing, the
 * per-application schema registries and several parsing helpers.
 */
package com.elnovio.pcf.schema;

import com.elnovio.pcf.schema.cc.elements.PrintDetailNode;
import com.elnovio.pcf.schema.pc.elements.JobWizardNode;
import com.elnovio.pcf.schema.pl.elements.*;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.simplexmlschema.decl.EnumWithDescription;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;
import com.elnovio.simplexmlschema.info.XmlElementInfo;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

class PCFSchemaTest {
  /** The subtypes AttributeCompilerFactory compiles; any other throws at code generation. */
  private static final Set<String> SUBTYPES = Set.of("statement", "expression", "javascriptExpression",
      "destinationExpression", "reflectExpression", "sharedSectionRef", "typeRef", "iteratorRef", "iteratorRefs",
      "widgetDef", "widgetRef", "exposedFlags", "widgetRefs", "locationRef", "staticLocationRef", "actionListener");

  @Test
  void everyDeclarationIsCompilable() throws Exception {
    for (String pkg : List.of("pl", "cc", "pc")) {
      String dir = "com/elnovio/pcf/schema/" + pkg + "/elements";
      // Listing the package as a path works only while the compiled classes sit in a directory; a
      // jar URI would need its own file system before Paths.get could resolve it.
      try (Stream<Path> files = Files.list(Paths.get(getClass().getClassLoader().getResource(dir).toURI()))) {
        // The method reference is cast to Iterable so the stream can drive an enhanced for loop;
        // it can be iterated only once, which is enough here.
        for (Path file : (Iterable<Path>) files::iterator) {
          String name = file.getFileName().toString();
          // Non-class files and nested or anonymous classes, whose file names contain '$', are
          // skipped.
          if (name.endsWith(".class") && !name.contains("$")) {
            // The resource path is turned back into a class name, e.g.
            // com/elnovio/pcf/schema/pl/elements plus PageNode.class gives
            // com.elnovio.pcf.schema.pl.elements.PageNode; Class.forName also initializes the
            // class, so its static declarations exist.
            checkDeclarations(Class.forName(dir.replace('/', '.') + "." + name.replace(".class", "")));
          }
        }
      }
    }
  }

  /**
   * getFields returns public fields only, including those inherited from superclasses and
   * interfaces, so a shared declaration is checked again for each element class that inherits it.
   */
  private static void checkDeclarations(Class<?> element) throws IllegalAccessException {
    // An element named Any with no attributes; it is passed to each expression type provider, so
    // every provider must cope with an element that has no attributes.
    PCFXmlNode node = new PCFXmlNode("Any");
    for (Field field : element.getFields()) {
      if (!Modifier.isStatic(field.getModifiers()) || !XmlAttributeDeclaration.class.isAssignableFrom(field.getType())) {
        continue;
      }
      // Static fields are read with a null receiver; a declaration that is not a
      // PCFXmlAttributeDeclaration fails the test with a ClassCastException.
      PCFXmlAttributeDeclaration<?> decl = (PCFXmlAttributeDeclaration<?>) field.get(null);
      // Names the field in assertion messages, e.g. PageNode.PARENT.
      String where = element.getSimpleName() + "." + field.getName();
      assertNotNull(decl, where);
      assertNotNull(decl.getGosuExpressionArgs(), where);
      assertNotNull(decl.getGosuExpressionTypes(), where);
      Class<?> type = decl.getType();
      if (type == String.class) {
        assertTrue(decl.getSubType() == null || SUBTYPES.contains(decl.getSubType()), where + " " + decl.getSubType());
        // Apart from providers of type IteratorPickValueReturnTypeProvider, an expression
        // declaration must name exactly one type even on an element with no attributes.
        if ("expression".equals(decl.getSubType()) && !(decl.getGosuExpressionTypes() instanceof IteratorPickValueReturnTypeProvider)) {
          assertEquals(1, decl.getGosuExpressionTypes().getExpressionTypes(node, null).size(), where);
        }
      } else {
        // Non-string declarations are limited to Boolean, Integer, Double or an enum implementing
        // EnumWithDescription.
        assertTrue(type == Boolean.class || type == Integer.class || type == Double.class
            || EnumWithDescription.class.isAssignableFrom(type), where + " " + type);
      }
    }
  }

  @Test
  void defaultsAndKindsAsTheNodesReadThem() {
    assertEquals("1", ValueCellTypeNode.COLSPAN.getDefault());
    assertEquals(Integer.class, ValueCellTypeNode.COLSPAN.getType());
    // The value cell reuses the column declaration object itself, not an equal copy.
    assertSame(CellColumnAttributes.COLSPAN, ValueCellTypeNode.COLSPAN);
    assertEquals("true", ValueCellTypeNode.ENABLE_SORT.getDefault());
    assertEquals("true", ValueCellTypeNode.SHOW_HEADER_ICON.getDefault());
    assertEquals("ascending", ValueCellTypeNode.SORT_DIRECTION.getDefault());
    assertEquals("true", ValueCellTypeNode.HIDE_CHILDREN_IF_READ_ONLY.getDefault());
    assertNotNull(CellColumnAttributes.PRINT_WIDTH.getDefault());
    assertEquals("1", RowIteratorNode.NUM_ENTRIES_TO_ADD.getDefault());
    assertNotNull(RowIteratorNode.SELECT_LABEL.getDefault());
    assertFalse(RangeInputNode.NEW_LABEL.getDefault().isEmpty());
    assertFalse(RangeInputNode.NONE_SELECTED_LABEL.getDefault().isEmpty());
    assertEquals("widgetRefs", SpecifiesReferencedWidgets.WIDGETS.getSubType());
    assertEquals("widgetRefs", FileInputNode.DROPZONE_WIDGETS.getSubType());
    assertEquals("locationRef", PageNode.PARENT.getSubType());
    assertEquals("sharedSectionRef", PanelRefNode.DEF.getSubType());
    assertEquals("actionListener", ActionBaseNode.ACTION.getSubType());
    assertEquals("reflectExpression", ReflectNode.VALUE.getSubType());
    assertEquals("valueType", CommonAttributes.VALUE_TYPE.getAttributeName());
    assertEquals("pickLocation", IteratorPickerAttributes.ITERATOR_PICK_LOCATION.getAttributeName());
    assertEquals(List.of("java.lang.Boolean"), PageNode.CAN_VISIT.getGosuExpressionTypes().getExpressionTypes(new PCFXmlNode("Page"), null));
  }

  @Test
  void expressionTypesAndSymbolsFollowTheElement() {
    PCFXmlNode input = new PCFXmlNode("TextInput");
    // Without a valueType attribute the value expression is typed java.lang.Object; setting
    // valueType changes both the expression type and the type of the VALUE symbol in the setter.
    assertEquals(List.of("java.lang.Object"), ValueInputTypeNode.VALUE.getGosuExpressionTypes().getExpressionTypes(input, null));
    input.setAttribute("valueType", "java.util.Date");
    assertEquals(List.of("java.util.Date"), ValueInputTypeNode.VALUE.getGosuExpressionTypes().getExpressionTypes(input, null));
    assertEquals(new Symbol("VALUE", "java.util.Date"), ValueInputTypeNode.SETTER.getGosuExpressionArgs().get(0).getSymbols(input, null).get(0));

    PCFXmlNode file = new PCFXmlNode("FileInput");
    assertEquals(List.of("gw.api.web.WebFile"), FileInputNode.VALUE.getGosuExpressionTypes().getExpressionTypes(file, null));
    file.setAttribute("multiple", "true");
    // multiple="true" turns the expected type from a single WebFile into a Collection of them.
    assertEquals(List.of("java.util.Collection<gw.api.web.WebFile>"), FileInputNode.VALUE.getGosuExpressionTypes().getExpressionTypes(file, null));

    // Builds a panel holding a trigger input (id Amount, type BigDecimal) and a target input whose
    // Reflect child names Amount in triggerIds.
    PCFXmlNode panel = new PCFXmlNode("DetailViewPanel");
    PCFXmlNode trigger = new PCFXmlNode("TextInput");
    trigger.setAttribute("id", "Amount");
    trigger.setAttribute("valueType", "java.math.BigDecimal");
    PCFXmlNode target = new PCFXmlNode("TextInput");
    PCFXmlNode reflect = new PCFXmlNode("Reflect");
    reflect.setAttribute("triggerIds", "Amount");
    panel.addChild(trigger);
    panel.addChild(target);
    target.addChild(reflect);
    // With one trigger id, the Reflect's VALUE symbol takes the trigger input's valueType.
    assertEquals(new Symbol("VALUE", "java.math.BigDecimal"), ReflectNode.AVAILABLE.getGosuExpressionArgs().get(0).getSymbols(reflect, null).get(0));
    reflect.setAttribute("triggerIds", "Amount, Other");
    // With two trigger ids, VALUE falls back to java.lang.Object.
    assertEquals(new Symbol("VALUE", "java.lang.Object"), ReflectNode.AVAILABLE.getGosuExpressionArgs().get(0).getSymbols(reflect, null).get(0));
  }

  @Test
  void enumAttributesParse() {
    assertEquals(ChartType.Pie, ChartType.valueOfOrNull("Pie"));
    // valueOfOrNull trims and ignores case (" post " gives POST) and returns null for unknown or
    // null text instead of throwing.
    assertEquals(HttpMethod.POST, HttpMethod.valueOfOrNull(" post "));
    assertNull(LayoutType.valueOfOrNull("nonsense"));
    assertNull(ChartType.valueOfOrNull(null));
    assertEquals("center", WidgetAlignment.center.toString());
  }

  @Test
  void registryPerApplication() {
    // getSchemaInfo(null) gives a registry without the cc-only PrintDetail, the pc-only JobWizard
    // and ValueCellType, which the other registries still tell apart.
    XmlSchemaInfo pl = PCFSchemas.getSchemaInfo(null);
    assertNotNull(pl.getElementInfo("RowIterator"));
    assertNull(pl.getElementInfo("PrintDetail"));
    assertNull(pl.getElementInfo("ValueCellType"));
    assertNull(pl.getElementInfo("JobWizard"));
    assertEquals(PrintDetailNode.class, PCFSchemas.getSchemaInfo("cc").getElementInfo("PrintDetail").getElementType());
    assertEquals(JobWizardNode.class, PCFSchemas.getSchemaInfo("pc").getElementInfo("JobWizard").getElementType());
    assertNull(PCFSchemas.getSchemaInfo("pc").getElementInfo("PrintDetail"));

    // Page and ListViewTile count as top-level elements, while Card does not.
    assertTrue(AbstractTopElementNode.class.isAssignableFrom(pl.getElementInfo("Page").getElementType()));
    assertTrue(AbstractTopElementNode.class.isAssignableFrom(pl.getElementInfo("ListViewTile").getElementType()));
    assertFalse(AbstractTopElementNode.class.isAssignableFrom(pl.getElementInfo("Card").getElementType()));

    PCFXmlAttributeDeclaration<?> checkBoxType = (PCFXmlAttributeDeclaration<?>) pl.getElementInfo("CheckBoxInput").getAttributeDeclaration("valueType");
    assertEquals(List.of("java.lang.Boolean"), checkBoxType.getGosuExpressionTypes().getExpressionTypes(new PCFXmlNode("CheckBoxInput"), null));
    PCFXmlAttributeDeclaration<?> textCellType = (PCFXmlAttributeDeclaration<?>) pl.getElementInfo("TextCell").getAttributeDeclaration("valueType");
    // The same attribute name resolves to different types by element: valueType gives Boolean on
    // CheckBoxInput but no types at all on TextCell.
    assertEquals(List.of(), textCellType.getGosuExpressionTypes().getExpressionTypes(new PCFXmlNode("TextCell"), null));
  }

  @Test
  void rowIteratorDeclaresWhatTheDashboardCheckLooksUp() {
    // The element info is built straight from the class, so each name below must resolve through
    // the class's own or inherited declarations.
    XmlElementInfo info = new XmlElementInfo(RowIteratorNode.class, SchemaVersions.INITIAL_VERSION);
    for (String name : List.of("ariaInfo", "available", "hideIfReadOnly", "hideIfEditable", "validationExpression",
        "pageSize", "appendPageInfo", "autoAdd", "canPick", "cellNavOnEnter", "checkBoxVisible", "conversionExpression",
        "hasCheckBoxes", "height", "hideCheckBoxesIfReadOnly", "numEntriesRequired", "numEntriesToAdd", "pickLocation",
        "pickValue", "pickWidth", "quickAddOnEnter", "selectLabel", "startChecked", "validationLabel", "toAdd",
        "toCreateAndAdd", "toRemove")) {
      assertNotNull(info.getAttributeDeclaration(name), name);
    }
    assertEquals(RowIteratorNode.SELECT_LABEL.getDefault(), info.getAttributeDeclaration("selectLabel").getDefault());
  }

  @Test
  void helpers() {
    assertEquals("ContactSearchPopup", PickedValueSymbolProvider.getPickLocationFromExpression("ContactSearchPopup.push(claim)"));
    // Only a single Location.push(...) call yields a pick location; a conditional with two pushes
    // gives null.
    assertNull(PickedValueSymbolProvider.getPickLocationFromExpression("cond ? A.push() : B.push()"));
    // A null sizing value is valid, a number with a unit such as 12.5em is valid, and a bare word
    // is not.
    assertTrue(SizingAttributesHelper.isValidSizingValue(null));
    assertTrue(SizingAttributesHelper.isValidSizingValue("12.5em"));
    assertFalse(SizingAttributesHelper.isValidSizingValue("wide"));
    assertTrue(RangeFilterSymbolNames.VALUES_PATTERN.matcher("VALUES.contains(x)").find());
    // VALUE_PATTERN must not match inside the longer symbol VALUES.
    assertFalse(RangeFilterSymbolNames.VALUE_PATTERN.matcher("VALUES.contains(x)").find());
    assertTrue(DestinationParamsSymbolProvider.parseParameters(null).isEmpty());

    PCFXmlNode iterator = new PCFXmlNode("RowIterator");
    PCFXmlNode row = new PCFXmlNode("Row");
    PCFXmlNode cell = new PCFXmlNode("TextCell");
    iterator.addChild(row);
    row.addChild(cell);
    assertSame(iterator, XmlFindUtil.findAncestor(cell, XmlFindPredicates.IS_ITERATOR));
    // findAncestor starts at the parent, so an iterator is not reported as its own ancestor.
    assertNull(XmlFindUtil.findAncestor(iterator, XmlFindPredicates.IS_ITERATOR));
  }
}
