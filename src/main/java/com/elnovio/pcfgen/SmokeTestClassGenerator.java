/*
 * Builds a code-generation model of a smoke-test class for one PCF node, nesting static classes
 * for its testable children. generateClass sets the superclass, constructor and annotations, then
 * addPropertiesAndMethods walks the node's testable children. Each child becomes a getter
 * property, an iterated entry becomes an entries getter, and a modal shared section gets one
 * property per mode. A child type that needs its own class queues a new generator in
 * _innerClassesToGenerate. After the walk, each queued generator runs recursively and its class is
 * added as a static inner class. Getter bodies are emitted as Java source strings calling
 * getOrCreateProperty and related methods.
 */
package com.elnovio.pcfgen;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGConstructor;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.types.CGSimpleType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.codegen.util.CGJavaProperty;
import com.elnovio.pcfgen.nodes.BooleanCheckboxValue;
import com.elnovio.pcfgen.nodes.CellIterator;
import com.elnovio.pcfgen.nodes.HeaderCellFilterValue;
import com.elnovio.pcfgen.nodes.HeaderCellValue;
import com.elnovio.pcfgen.nodes.IteratorEntry;
import com.elnovio.pcfgen.nodes.IteratorEntryCheckBox;
import com.elnovio.pcfgen.nodes.ListViewPanel;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationGroup;
import com.elnovio.pcfgen.nodes.LocationRef;
import com.elnovio.pcfgen.nodes.MenuItem;
import com.elnovio.pcfgen.nodes.MenuItemTreeEntry;
import com.elnovio.pcfgen.nodes.MenuLinks;
import com.elnovio.pcfgen.nodes.PanelSet;
import com.elnovio.pcfgen.nodes.RadioButtonValue;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.RowSet;
import com.elnovio.pcfgen.nodes.RowTree;
import com.elnovio.pcfgen.nodes.RowTreeEntry;
import com.elnovio.pcfgen.nodes.RowTreeExpansion;
import com.elnovio.pcfgen.nodes.Screen;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.nodes.SumValue;
import com.elnovio.pcfgen.nodes.TabBarLink;
import com.elnovio.pcfgen.nodes.ToolbarFilterValue;
import com.elnovio.pcfgen.nodes.TypeKeyValue;
import com.elnovio.pcfgen.nodes.WizardStep;
import com.elnovio.pcfgen.nodes.WizardStepGroup;
import com.elnovio.pcfgen.nodes.WizardStepIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.elnovio.codegen.CGUtil.makeLegalFullName;
import static com.elnovio.codegen.CGUtil.type;
import static com.elnovio.codegen.declarations.CGModifier.PUBLIC;
import static com.elnovio.codegen.declarations.CGModifier.STATIC;
import static com.elnovio.codegen.types.CGPrimitiveType.pVOID;
import static com.elnovio.pcfgen.SmokeTestConstants.SMOKE_TEST_BASE_PACKAGE;

public class SmokeTestClassGenerator {
  public static final String PCF_SMOKE_TEST_PREFIX = "pcftest";
  public static final String TYPE_SEPARATOR = ".";
  public static final String ENTRY_NAME = "entry";
  /**
   * Prepended to every generated class name: a relative name "Foo.Bar" yields "pcftest.Foo.Bar".
   */
  public static final String PCFTEST_PREFIX = PCF_SMOKE_TEST_PREFIX + TYPE_SEPARATOR;
  public static final String GW_TESTHARNESS_ISMOKE_TEST = "gw.testharness.ISmokeTest";
  public static final String GW_ENTITY_TYPE_KEY = "gw.entity.TypeKey";
  public static final String CLICK = "click";
  public static final String ENTRIES = "_Entries";
  public static final String TYPE_KEY_PREFIX = "typekey.";
  public static final String ID_DELIMITER = "-";
  private IPCFNodeMap _nodeMap;
  private PCFNode _node;
  private String _relativeClassName;
  /**
   * Keyed by generated type name so each nested type gets one generator; reset at the start of
   * every generateClass call and filled by addProperty and writeIteratedEntries.
   */
  private Map<String, SmokeTestClassGenerator> _innerClassesToGenerate;
  private String _appCode;

  /**
   * The relative class name must already be a legal full name without '|'; a '|' throws
   * IllegalArgumentException, and any other illegal name throws RuntimeException.
   */
  public SmokeTestClassGenerator(IPCFNodeMap nodeMap, PCFNode node, String relativeClassName, String appCode) {
    _nodeMap = nodeMap;
    _node = node;
    if (relativeClassName.contains("|")) {
      throw new IllegalArgumentException("The | character must be stripped out of the relative class name prior to creating a new SmokeTestClassGenerator");
    }
    _relativeClassName = relativeClassName;
    _appCode = appCode;
    if (!CGUtil.isLegalFullName(relativeClassName)) {
      throw new RuntimeException("Class name was not handled prior to being passed in");
    }
  }

  /**
   * Inner classes are nested inside the top class, so the list holds just that one class.
   */
  public List<CGClass> generateClasses() {
    List<CGClass> result = Lists.newArrayList();
    final CGClass top = generateClass();

    result.add(top);

    return result;
  }

  public CGClass generateClass() {
    // The map must be fresh before addPropertiesAndMethods fills it, and it must be filled before
    // the loop below reads it.
    _innerClassesToGenerate = Maps.newHashMap();
    CGType superClass = determineSuperClassName(_node, false);

    CGClass cgClass = new CGJavaClass(PCFTEST_PREFIX + _relativeClassName, PUBLIC);
    cgClass.setSuperClass(superClass);
    cgClass.annotate(CGUtil.type("gw.lang.SimplePropertyProcessing"));
    
    PCFUtil.addGeneratedAnnotation(cgClass, _node);
    addConstructors(cgClass);
    addPropertiesAndMethods(cgClass);

    // Each inner generator calls generateClass itself, so the nesting depth follows the depth of
    // the node tree.
    for (SmokeTestClassGenerator innerClass : _innerClassesToGenerate.values()) {
      final CGClass inner = innerClass.generateClass();
      inner.addModifier(STATIC);
      cgClass.addInnerClass(inner);
    }

    return cgClass;
  }

  /**
   * A modal subclass section extends the generated class named by its own id. Any other node uses
   * its declared smoke-test superclass. With stripGenerics the name is cut at the first '<', so
   * "a.B<c.D>" becomes "a.B".
   */
  private CGType determineSuperClassName(PCFNode node, boolean stripGenerics) {
    if (node instanceof Section && ((Section) node).isModalSubClass()) {
      return type(PCFTEST_PREFIX + node.getId());
    } else {
      String typeName = node.getSmokeTestSuperClass();
      if (stripGenerics && typeName.contains("<")) {
        return type(typeName.substring(0, typeName.indexOf('<')));
      } else {
        return type(typeName);
      }
    }
  }

  private void addConstructors(CGClass cgClass) {
    // Locations and root naming containers fix their element id from the node id, so callers pass
    // only the helper. Other nodes take the component id from the caller.
    if (_node instanceof Location || _node.isRootNamingContainer()) {
      final CGConstructor cgCons = new CGConstructor(_relativeClassName, PUBLIC);
      cgCons.addParameter(new CGParameter("helper", GW_TESTHARNESS_ISMOKE_TEST));
      cgCons.setBody("super(helper, new gw.smoketest.platform.web.PCFElementId(\"" + _node.getId() + "\"))");
      cgClass.addConstructor(cgCons);
    } else {
      final CGConstructor cgCons = new CGConstructor(_relativeClassName, PUBLIC);
      cgCons.addParameter(new CGParameter("helper", GW_TESTHARNESS_ISMOKE_TEST));
      cgCons.addParameter(new CGParameter("componentId", "gw.smoketest.platform.web.PCFElementId"));
      cgCons.setBody("super(helper, componentId)");
      cgClass.addConstructor(cgCons);
    }
  }

  private void addPropertiesAndMethods(CGClass cgClass) {
    // Even when children are skipped, the class still keeps the constructor set earlier.
    if (!_node.shouldGenerateChildren()) {
      return;
    }
    // Shared by every property added for this node, so a repeated nested-type name is added only
    // once.
    Set<String> childNames = new HashSet<String>();
    Set<PCFNode> childrenToConsider = new HashSet<PCFNode>();
    _node.addTestableChildConfigs(childrenToConsider, _nodeMap);

    for (PCFNode childConfig : childrenToConsider) {
      final String childId = childConfig.getId();

      if (isProblematic(childConfig)) {
        continue;
      }
      if (isIteratedEntry(childConfig)) {
        writeIteratedEntries(cgClass, childConfig, childNames);
      } else if (isModalSharedSection(childConfig)) {
        // Each mode of each modal node becomes its own property named childId_mode; for example,
        // child "Detail" with modes "view" and "edit" gives Detail_view and Detail_edit.
        for (PCFNode oneMode : _nodeMap.getModalNodes(childConfig.getId())) {
          for (String modeStr : oneMode.getModes().allModes()) {
            String modalId = childId + '_' + modeStr;
            addProperty(cgClass, oneMode, modalId, childNames);
          }
        }
      } else {
        // Children without an id get no property.
        if (childConfig.hasId()) {
          addProperty(cgClass, childConfig, childConfig.getPcfSourceId(), childNames);
        }
      }
    }

    // Non-checkbox type key values get typed accessors over the raw string value. A null value
    // type falls back to the generic TypeKey and gets only a setter, since there is no concrete
    // type to call getTypeKey on. A bare name is qualified, so "State" becomes "typekey.State",
    // while a dotted name is used as is.
    if (_node instanceof TypeKeyValue && !((TypeKeyValue) _node).isCheckboxes()) {
      String typeKeyTypeName = ((TypeKeyValue) _node).getValueType();
      boolean genericTypeKey = false;
      if (typeKeyTypeName == null) {
        genericTypeKey = true;
        typeKeyTypeName = GW_ENTITY_TYPE_KEY;
      } else if (!typeKeyTypeName.contains(TYPE_SEPARATOR)) {
        typeKeyTypeName = TYPE_KEY_PREFIX + typeKeyTypeName;
      }

      if (!genericTypeKey) {
        final CGJavaProperty typeKeyValueProp = new CGJavaProperty("TypeKeyValue", typeKeyTypeName);
        // A null or empty raw value maps to null; otherwise the key is looked up by its code.
        typeKeyValueProp.setGetterBody("String myValue = getValue();" +
            "return myValue == null || myValue.isEmpty() ? null : " + typeKeyTypeName + ".getTypeKey(myValue)");
        typeKeyValueProp.setSetterBody("setValue(arg == null ? null : arg.getCode())");
        typeKeyValueProp.create(cgClass, false);
      } else {
        final CGMethod method = cgClass.addMethod(pVOID, "setTypeKeyValue", PUBLIC);
        method.addParameter("arg", type(typeKeyTypeName));
        method.setBody("setValue(arg == null ? null : arg.getCode())");
      }

      // Finds the option by the key's code, passing null through for a null key.
      CGMethod getOptionByTypeKeyMethod = new CGMethod("getOptionByTypeKey", new CGSimpleType(((TypeKeyValue) _node).getOptionTypeForSmokeTest()), PUBLIC);
      getOptionByTypeKeyMethod.addParameter(new CGParameter("arg", typeKeyTypeName));
      getOptionByTypeKeyMethod.setBody("return getOptionByValue(arg == null ? null : arg.getCode())");
      cgClass.addMethod(getOptionByTypeKeyMethod);
    }

    // A click target from the node takes precedence; the wizard-step, step-group and row-tree
    // branches apply only when there is none.
    String actionTypeName = _node.getSmokeTestClickTarget(_nodeMap);
    if (actionTypeName != null) {
      CGMethod clickMethod = new CGMethod(CLICK, new CGSimpleType(actionTypeName), PUBLIC);
      clickMethod.setBody("return clickThis(" + actionTypeName + ".class)");
      cgClass.addMethod(clickMethod);
    } else if (_node instanceof WizardStep) {
      SharedSectionConstructorExpression screenExpr = ((WizardStep) _node).getScreen();
      if (screenExpr != null) {
        PCFNode screenConfig = screenExpr.resolveReference(_nodeMap);
        if (screenConfig instanceof Screen) {
          // A modal screen has no single generated class to return, so click returns void.
          if (isModalSharedSection(screenConfig)) {
            CGMethod clickMethod = new CGMethod(CLICK, pVOID, PUBLIC);
            clickMethod.setBody("clickSelf()");
            cgClass.addMethod(clickMethod);
          } else {
            // For screen id "Foo", click returns pcftest.Foo through getFoo() after clicking the
            // step.
            String screenId = screenExpr.getSharedSectionId();
            CGMethod clickMethod = new CGMethod(CLICK, new CGSimpleType(PCFTEST_PREFIX + screenId), PUBLIC);
            clickMethod.setBody("clickSelf();\nreturn get" + screenId + "()");
            cgClass.addMethod(clickMethod);
          }
        }
      }
    } else if (_node instanceof WizardStepGroup) {
      CGMethod clickMethod = new CGMethod(CLICK, pVOID, PUBLIC);
      clickMethod.setBody("clickSelf()");
      cgClass.addMethod(clickMethod);
    } else if (_node instanceof RowTreeEntry) {
      // A row tree entry is its own entry type, so the current class is passed as the entries'
      // element type.
      final RowTreeEntry entryConfig = (RowTreeEntry) _node;
      boolean isPaging = entryConfig.getIteratorConfig().isPaging();
      String specialSubType = isPaging ? "WithPaging" : "";
      String entriesTypeName = SMOKE_TEST_BASE_PACKAGE + TYPE_SEPARATOR + "IteratorEntries" + specialSubType;
      createEntriesGetter(cgClass, entryConfig, cgClass, entriesTypeName);
    }

    // add the entry property for supported elements
    // this should only be MenuItem at the moment
    if (_node instanceof MenuItem && _node.getParent() instanceof MenuItemTreeEntry) {
      MenuItemTreeEntry entryConfig = (MenuItemTreeEntry) _node.getParent();
      String entriesTypeName = SMOKE_TEST_BASE_PACKAGE + TYPE_SEPARATOR + "IteratorEntries";
      // The entry type is the enclosing class: dropping the last segment turns
      // "pcftest.Menu.entry.Item" into "pcftest.Menu.entry".
      String entryTypeName = cgClass.getName().substring(0,cgClass.getName().lastIndexOf('.'));
      createEntriesGetter(cgClass, entryConfig, type(entryTypeName), entriesTypeName);
    }

  }

  /**
   * A property counts as present when its getter method already exists on the class.
   */
  private boolean hasProperty(CGClass cgClass, String propertyName) {
    return cgClass.getMethod("get" + propertyName) != null;
  }

  /**
   * Locations and top-level sections map to top-level classes named by id, with the first mode
   * appended when there are several; for example, "Sec" with modes a and b gives "Sec_a". Other
   * children nest under this class as "Parent.child". Nodes that generate no type of their own use
   * their superclass with generics stripped.
   */
  private void addProperty(CGClass cgClass, PCFNode childConfig, String propName, Set<String> childNames) {
    String relativeTypeName;
    boolean isChildType = false;
    if (childConfig instanceof Location || (childConfig instanceof Section && ((Section) childConfig).isTopLevel())) {
      final SectionModes modes = childConfig.getModes();
      if (modes.allModes().size() > 1) {
        relativeTypeName = makeLegalFullName(childConfig.getId() + '_' + modes.firstMode());
      } else {
        relativeTypeName = makeLegalFullName(propName);
      }
    } else {
      relativeTypeName = makeLegalFullName(_relativeClassName + TYPE_SEPARATOR + makeLegalFullName(propName));
      isChildType = true;
    }
    boolean isUniqueType;
    CGType type;
    if (childConfig.shouldGenerateType()) {
      isUniqueType = true;
      type = type(PCFTEST_PREFIX + relativeTypeName);
    } else {
      isUniqueType = false;
      type = determineSuperClassName(childConfig, true);
    }
    // When a location's child is its own parent location, the child is exposed as the property
    // "_parent".
    if (_node instanceof Location && childConfig instanceof Location && (childConfig == ((Location) _node).getParentLocation(_nodeMap))) {
      propName = "_parent";
    }

    // Only nested child types record their names, so a repeated name is skipped only when it was
    // first recorded as a nested type.
    if (!assertUniqueChildConfig(propName, type, isChildType, childNames)) {
      return;
    }

    // A nested generator is queued once per type name; later properties of the same type reuse it.
    if (isChildType && isUniqueType && !_innerClassesToGenerate.containsKey(type.getName())) {
      final SmokeTestClassGenerator generator = new SmokeTestClassGenerator(_nodeMap, childConfig, relativeTypeName, _appCode);
      _innerClassesToGenerate.put(type.getName(), generator);
    }

    final CGJavaProperty property = new CGJavaProperty(propName, type);

    boolean isLocation = childConfig instanceof Location;
    // Locations and root naming containers carry their own id, so their getter passes only the
    // name and type. Other getters also pass the child id and the scope constant.
    if (isLocation || childConfig.isRootNamingContainer()) {
      property.setGetterBody("return getOrCreateProperty(" + "\"" + propName + "\", " + type + ".class)");
    } else {
      final String scope = determineIdScope(childConfig, cgClass);
      if (_node instanceof WizardStep) {
        property.setGetterBody("return getOrCreateWizardStepProperty(" + "\"" + propName + "\", \"" + childConfig.getId() + "\", " + scope + ", " + type + ".class)");
      } else if (childConfig instanceof MenuLinks) {
        // Menu links also pass the converted id literal, or the text null when no converted id
        // applies.
        property.setGetterBody("return getOrCreateMenuLinksProperty(" + "\"" + propName + "\", \"" + childConfig.getId() + "\", " + scope + ", " + type + ".class, " +
            determineConvertedMenuLinksId((MenuLinks) childConfig, _nodeMap) + ")");
      } else {
        property.setGetterBody("return getOrCreateProperty(" + "\"" + propName + "\", \"" + childConfig.getId() + "\", " + scope + ", " + type + ".class)");
      }
    }
    property.create(cgClass, false);
  }

  /**
   * Returns Java source text naming a PCFElementScope constant, or the literal null. Branches are
   * tested in order, so the first matching node kind wins. An IteratorEntryCheckBox with id
   * "_Checkbox" gets no scope.
   */
  private String determineIdScope(PCFNode childConfig, CGClass cgClass) {
    String scopeConstant = null;
    if (childConfig instanceof MenuLinks) {
      return "null";
    } else if (childConfig instanceof HeaderCellValue) {
      scopeConstant = "ListViewHeader";
    } else if (childConfig instanceof ToolbarFilterValue) {
      scopeConstant = "ListViewToolbarFilter";
    } else if (childConfig instanceof HeaderCellFilterValue) {
      scopeConstant = "ListViewHeaderFilter";
    } else if (childConfig instanceof SumValue) {
      scopeConstant = "ListViewFooter";
    } else if (childConfig instanceof RowSet) {
      scopeConstant = "ListViewRowIteratorEntry";
    } else if (childConfig instanceof RowIterator) {
      scopeConstant = "ListViewRowIterator";
    } else if (childConfig instanceof CellIterator) {
      scopeConstant = "CellIterator";
    } else if (childConfig instanceof RadioButtonValue) {
      scopeConstant = "ListViewRadioButton";
    } else if (childConfig instanceof BooleanCheckboxValue) {
      scopeConstant = "BooleanCheckboxValue";
    } else if (childConfig instanceof IteratorEntryCheckBox && !childConfig.getId().equals("_Checkbox")) {
      scopeConstant = "ListViewEntryCheckbox";
    } else if (childConfig instanceof RowTreeExpansion) {
      scopeConstant = "RowTreeToggle";
    } else if (childConfig instanceof ListViewPanel) {
      scopeConstant = "ListView";
    } else if (childConfig instanceof PanelSet) {
      scopeConstant = "PanelSet";
    } else if (childConfig instanceof TabBarLink && ((TabBarLink) childConfig).isInMenu()) {
      scopeConstant = "PreferencesMenuItem";
    }
    return scopeConstant != null ? "gw.smoketest.platform.web.PCFElementId" + TYPE_SEPARATOR + "PCFElementScope" + TYPE_SEPARATOR + scopeConstant :
        "null";
  }

  private void writeIteratedEntries(CGClass cgClass, PCFNode entryConfig, Set<String> childNames) {
    // The entry class nests under this class as "entry", so relative name "Foo" gives
    // pcftest.Foo.entry.
    String relativeTypeName = makeLegalFullName(_relativeClassName + TYPE_SEPARATOR + ENTRY_NAME);
    CGType typeName = type(PCFTEST_PREFIX + relativeTypeName);

    // The key is always "entry", so a second iterated child under the same node is skipped
    // entirely.
    if (!assertUniqueChildConfig(ENTRY_NAME, typeName, true, childNames)) {
      return;
    }
    boolean isPaging;
    boolean wizardStepIterator;
    if (!_innerClassesToGenerate.containsKey(typeName)) {
      _innerClassesToGenerate.put(typeName.getName(), new SmokeTestClassGenerator(_nodeMap, entryConfig, relativeTypeName, _appCode));
    }
    isPaging = entryConfig instanceof IteratorEntry && ((IteratorEntry) entryConfig).getIteratorConfig().isPaging();
    wizardStepIterator = entryConfig instanceof WizardStepIterator;

    // Paging takes precedence over wizard steps when choosing IteratorEntriesWithPaging,
    // IteratorEntriesForWizardSteps or plain IteratorEntries.
    String specialSubType = isPaging ? "WithPaging" : wizardStepIterator ? "ForWizardSteps" : "";
    String entriesTypeName = SMOKE_TEST_BASE_PACKAGE + TYPE_SEPARATOR + "IteratorEntries" + specialSubType;
    createEntriesGetter(cgClass, entryConfig, typeName, entriesTypeName);
  }

  private void createEntriesGetter(CGClass cgClass, PCFNode entryConfig, CGType entryTypeName, String entriesTypeName) {
    // The return type is the entries type narrowed by the entry type, such as
    // IteratorEntries<pcftest.Foo.entry>; the unchecked warning this raises is suppressed.
    CGType propertyType = type(entriesTypeName).narrow(entryTypeName);
    CGMethod getter = cgClass.addMethod(propertyType, getEntriesPropertyName(cgClass), PUBLIC);
    getter.annotate(SuppressWarnings.class).arg("value", CGUtil.lit("unchecked"));
    String scope = determineIdScopeForIteratorEntryCreation(entryConfig, cgClass);
    getter.body().add(CGUtil.raw("return getOrCreateEntries(" + scope + ", " + entryTypeName + ".class, " + entriesTypeName + ".class)"));
  }

  /**
   * Picks the first free getter name: get_Entries, then get_Entries2, get_Entries3, and so on. If
   * get_Entries and get_Entries2 exist, it returns get_Entries3.
   */
  private String getEntriesPropertyName(CGClass cgClass) {
    String propertyName = ENTRIES;
    int counter = 2;
    while (hasProperty(cgClass, propertyName)) {
      propertyName = ENTRIES + counter;
      counter++;
    }
    return "get" + propertyName;
  }

  private String determineIdScopeForIteratorEntryCreation(PCFNode entryConfig, CGClass cgClass) {
    if (entryConfig instanceof IteratorEntry) {
      final IteratorEntry iewc = (IteratorEntry) entryConfig;
      String scopeType = null;
      // RowTree is tested before RowIterator, so a row tree gets the RowTreeRow scope. Any other
      // entry kind yields the literal null.
      if (iewc.getIteratorConfig() instanceof RowTree) {
        scopeType = "RowTreeRow";
      } else if (iewc.getIteratorConfig() instanceof RowIterator) {
        scopeType = "ListViewRowIteratorEntry";
      } else if (iewc.getIteratorConfig() instanceof CellIterator) {
        scopeType = "ListViewColumn";
      }
      if (scopeType != null) {
        return "gw.smoketest.platform.web.PCFElementId" + TYPE_SEPARATOR + "PCFElementScope" + TYPE_SEPARATOR + scopeType;
      }
    }
    return "null";
  }

  /**
   * Builds a quoted id literal from the chain of groups above the menu links. For groups A, B, C,
   * each linked to the next by a LocationRef, and menu links "M", the result is "A-M-A_B-B_C". It
   * is returned only when the top group has no menu links of its own.
   */
  private String determineConvertedMenuLinksId(MenuLinks childConfig, IPCFNodeMap nodeMap) {
    List<Location> parentGroups = getAncestorGroupsFromTopDown(childConfig, nodeMap);
    // a single group needs no converted id
    if (parentGroups.size() > 1) {
      boolean bAcceleratedMenuActions = false;
      StringBuilder fixedId = new StringBuilder(parentGroups.get(0).getId())
          .append(ID_DELIMITER).append(childConfig.getId());
      for (int i = 1; i < parentGroups.size(); i++) {
        Location parentGroup = parentGroups.get(i - 1);
        Location childGroup = parentGroups.get(i);

        boolean bFound = false;

        // A group counts as linked when the previous group holds a LocationRef resolving to that
        // same instance.
        for (LocationRef ref : parentGroup.getChildrenOfType(LocationRef.class)) {
          if (ref.getLocationRefExpression().resolveReference(nodeMap) == childGroup) {
            bFound = true;
            break;
          }
        }
        if (bFound) {
          fixedId.append(ID_DELIMITER).append(parentGroup.getId()).append('_').append(childGroup.getId());
        } else {
          // The first unlinked pair stops the walk and switches to the accelerated-menu handling
          // below.
          bAcceleratedMenuActions = true;
          break;
        }
      }

      // groups not linked through a LocationRef are reached via accelerated menu actions;
      // only the PolicyFile menu gets an explicit id for those
      if (bAcceleratedMenuActions) {
        if ("PolicyFile".equals(parentGroups.get(0).getId())) {
          fixedId = new StringBuilder("PolicyFile-PolicyFileAcceleratedMenuActions-PolicyMenuItemSet");
          for (int i = 1; i < parentGroups.size(); i++) {
            // Each later group id loses a trailing "Links", so "ClaimLinks" contributes "-Claim".
            fixedId.append(ID_DELIMITER).append(parentGroups.get(i).getId().replaceFirst("Links$", ""));
          }
          return '\"' + fixedId.toString() + '\"';
        }
        return "null";      
      } else if (parentGroups.get(0).getMenuLinks() == null) {
        return '\"' + fixedId.toString() + '\"';
      } else {
        return "null";
      }
    }

    return "null";
  }

  /**
   * The direct parent, cast to Location, is always last. Only LocationGroup ancestors are added,
   * each at index 0, which reverses the order returned by getParentChain. A null parent gives an
   * empty list.
   */
  private List<Location> getAncestorGroupsFromTopDown(MenuLinks childConfig, IPCFNodeMap nodeMap) {
    List<Location> parentGroups = new ArrayList<Location>();
    Location parent = (Location) childConfig.getParent();
    if (parent != null) {
      parentGroups.add(parent);
      for (final Location parentLocationGroup : parent.getParentChain(nodeMap)) {
        if (parentLocationGroup instanceof LocationGroup) {
          parentGroups.add(0, parentLocationGroup);
        }
      }
    }
    return parentGroups;
  }

  /**
   * True only for a top-level section that is a modal base class or a modal subclass.
   */
  private boolean isModalSharedSection(PCFNode childConfig) {
    if (childConfig instanceof Section) {
      final Section section = (Section) childConfig;
      return section.isTopLevel() && (section.isModalSubClass() || section.isModalBaseClass());
    }
    return false;
  }

  private boolean isIteratedEntry(PCFNode childConfig) {
    return childConfig instanceof IteratorEntry || childConfig instanceof WizardStepIterator;
  }

  private boolean isProblematic(PCFNode childConfig) {
    return false;
  }

  /**
   * Returns false when the key was seen before. A new key is recorded only for nested child types,
   * so other keys can pass more than once.
   */
  private boolean assertUniqueChildConfig(String key, CGType className, boolean isChildType, Set<String> childProperties) {
    if (childProperties.contains(key)) {
      // we already created this property, skip it
      return false;
    } else {
      if (isChildType) {
        childProperties.add(key);
      }
      return true;
    }
  }

}
