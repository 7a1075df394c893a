/*
 * Checks the code generator's written source character for character, for three class shapes built
 * in code. The first is a CGGosuClass with static navigation methods and a nested section class.
 * The second is a CGGosuClass wrapper holding scope classes with constructors, properties, methods
 * and raw code. The third is a CGJavaClass with properties, nested classes and a field added
 * later. Each test passes its model to write, which renders it with imports switched on or off.
 * The expected texts show that imports and members come out sorted by name, not in the order they
 * were added.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGConstructor;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGGosuGetProperty;
import com.elnovio.codegen.declarations.CGGosuSetProperty;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGSimpleType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.codegen.util.CGJavaProperty;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.elnovio.codegen.declarations.CGModifier.PUBLIC;
import static com.elnovio.codegen.declarations.CGModifier.STATIC;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CodegenWriterTest {

  /**
   * Each call makes its own CGContext, so the repeated writes near the ends of the tests compare
   * separate renderings of the same model.
   */
  private static String write(CGClass cgClass, boolean useImports) {
    CGContext context = new CGContext(cgClass, new CGOptions().withUseImports(useImports));
    cgClass.writeClassSource(context);
    return context.getCode();
  }

  /** As LocationCodegen, SectionCodegen and PCFClassGenerator build a light scope class. */
  @Test
  void gosuScopeClass() {
    CGGosuClass page = new CGGosuClass("pcf.ClaimSummary", PUBLIC);
    page.setSuperClass(CGUtil.type("com.elnovio.pl.web.codegen.LocationBase"));
    page.addExplicitImport("gw.api.locale.DisplayKey");
    // All three methods share this parameter list. "int" goes through CGUtil.type while "Claim" is
    // a plain name, and both are written as "name : type".
    List<CGParameter> params = List.of(new CGParameter("claim", "Claim"), new CGParameter("n", CGUtil.type("int")));
    // One destination expression is built once and reused in all three bodies; the expected text
    // shows it written the same way each time.
    CGExpr dest = CGUtil.invoke(CGUtil.ref("__newDestinationForLocation")).arg(CGUtil.raw(page.getName()))
        .arg(CGUtil.newArray().element(CGUtil.raw("claim")).element(CGUtil.raw("n"))).arg(CGUtil.lit(0));
    // The methods are added as push, go, createDestination but expected as createDestination, go,
    // push, because members are written in name order.
    for (String name : new String[]{"push", "go", "createDestination"}) {
      CGMethod method = new CGMethod(name, CGUtil.type(name.equals("push") ? "pcf.api.Location" : "pcf.api.Destination"), PUBLIC, STATIC);
      method.addParameters(params);
      // createDestination returns the expression itself, while push and go call a method of their
      // own name on it, giving for example "....push()".
      method.body().add(CGUtil._return(name.equals("createDestination") ? dest : CGUtil.invoke(dest, name)));
      page.addMethod(method);
      // The annotation is added after addMethod yet still appears above go, so annotations are
      // read from the method when the class is written.
      if (name.equals("go")) {
        method.annotate(CGUtil.type("com.elnovio.pl.system.expression.WebImmediate"));
      }
    }

    CGGosuClass section = new CGGosuClass("pcf.ClaimSummary.__PCFNotesDV", PUBLIC, STATIC);
    section.setSuperClass(page);
    // Imports added on the nested class appear in the outer file's single uses block, and
    // DisplayKey, added on both classes, is written only once.
    section.addExplicitImport("gw.api.locale.DisplayKey");
    section.addExplicitImport("gw.api.util.DateUtil");
    CGMethod onEnter = new CGMethod("onEnter", CGPrimitiveType.pVOID, PUBLIC);
    onEnter.addParameters(new CGParameter("$note", CGType.OBJECT),
        new CGParameter("$filter", CGUtil.blockType(null, new CGParameter("p1", "Note"))));
    // The raw text is built by string concatenation, so section.getName() adds the full dotted
    // name and the reference adds its bare name SECTION_WIDGET_CLASS.
    onEnter.body().add(new CGInvocation(CGUtil.raw("__widgetOf(this, " + section.getName() + ", " + CGUtil.ref("SECTION_WIDGET_CLASS") + ")"),
        CGUtil.ref("setVariables")).arg(CGUtil.lit(false)).arg(CGUtil.newArray().element(CGUtil.raw("$note"))));
    section.addMethod(onEnter);
    page.addInnerClass(section);

    // The file path turns the package dots into slashes and ends in .gs.
    assertEquals("pcf/ClaimSummary.gs", page.getFilePath());
    assertEquals("""
        package pcf

        uses gw.api.locale.DisplayKey
        uses gw.api.util.DateUtil

        public class ClaimSummary extends com.elnovio.pl.web.codegen.LocationBase {

          public static function createDestination(claim : Claim, n : int) : pcf.api.Destination {
            return __newDestinationForLocation(pcf.ClaimSummary, new java.lang.Object[]{claim, n}, 0)
          }

          @com.elnovio.pl.system.expression.WebImmediate
          public static function go(claim : Claim, n : int) : pcf.api.Destination {
            return __newDestinationForLocation(pcf.ClaimSummary, new java.lang.Object[]{claim, n}, 0).go()
          }

          public static function push(claim : Claim, n : int) : pcf.api.Location {
            return __newDestinationForLocation(pcf.ClaimSummary, new java.lang.Object[]{claim, n}, 0).push()
          }

          public static class __PCFNotesDV extends pcf.ClaimSummary {

            public function onEnter($note : java.lang.Object, $filter : block(p1 : Note)) : void {
              __widgetOf(this, pcf.ClaimSummary.__PCFNotesDV, SECTION_WIDGET_CLASS).setVariables(false, new java.lang.Object[]{$note})
            }
          }
        }
        """, write(page, false));
  }

  /** As PCFCompiler and the attribute compilers build a compiled-PCF expressions class. */
  @Test
  void gosuExpressionsClass() {
    // A class created without modifiers is written as plain "class ClaimSummaryExpressions".
    CGGosuClass wrapper = new CGGosuClass("pcfc.expressions.ClaimSummaryExpressions");
    // Imports go in as pcf.*, entity.*, typekey.* and DisplayKey, with DateUtil added later, and
    // come out in sorted order.
    for (String name : new String[]{"pcf.*", "entity.*", "typekey.*", "gw.api.locale.DisplayKey"}) {
      wrapper.addExplicitImport(name);
    }
    CGGosuClass scope = new CGGosuClass("pcfc.expressions.ClaimSummaryExpressionsImpl", CGModifier.PUBLIC, CGModifier.STATIC);
    scope.setSuperClass("gw.api.web.ScopeBaseClass");
    // The protected constructor is added first, yet the public one is written first.
    CGConstructor protectedConstructor = new CGConstructor(CGModifier.PROTECTED);
    protectedConstructor.addParameter("widget", "Object");
    protectedConstructor.addParameter("scopeDepth", "int");
    protectedConstructor.body().add(CGUtil.raw("super(widget, scopeDepth)"));
    scope.addConstructor(protectedConstructor);
    CGConstructor publicConstructor = new CGConstructor(CGModifier.PUBLIC);
    publicConstructor.addParameter("widget", "Object");
    publicConstructor.body().add(CGUtil.raw("super(widget, 0)"));
    scope.addConstructor(publicConstructor);

    // The getter and setter of claim share a name, and the getter is written first. Properties
    // with no modifiers are written without "public".
    CGGosuSetProperty setter = new CGGosuSetProperty("claim", new CGParameter("$arg", "Claim"));
    setter.body().add(CGUtil.raw("setVariableValue(\"claim\", 0, $arg)"));
    scope.addProperty(setter);
    CGGosuGetProperty getter = new CGGosuGetProperty("claim", CGUtil.type("Claim"));
    getter.body().add(CGUtil._return(CGUtil.cast(CGUtil.type("Claim"), CGUtil.invoke("getVariableValue").arg(CGUtil.lit("claim")).arg(CGUtil.lit(0)))));
    scope.addProperty(getter);
    CGGosuGetProperty selected = new CGGosuGetProperty("selected", CGUtil.type("boolean"));
    // boxify turns the cast target into java.lang.Boolean, while the property's declared type
    // stays boolean.
    selected.body().add(CGUtil._return(CGUtil.cast(CGUtil.type("boolean").boxify(), CGUtil.invoke("getPrintSectionSelectedValue").arg(CGUtil.lit(0)))));
    scope.addProperty(selected);
    // "CurrentLocation" sorts before "action_2" because names compare character by character, with
    // uppercase letters before lowercase.
    CGGosuGetProperty location = new CGGosuGetProperty("CurrentLocation", CGUtil.type("pcf.ClaimSummary"), CGModifier.PUBLIC, CGModifier.OVERRIDE);
    location.body().add(CGUtil.raw("return super.CurrentLocation as pcf.ClaimSummary"));
    scope.addProperty(location);

    CGMethod value = new CGMethod("value_0", CGUtil.type("java.lang.String"), CGModifier.PUBLIC);
    value.javadoc().singleLine().append(" 'value' attribute on TextInput (id=Name_Input) at ClaimSummary.pcf: line 20, column 34");
    value.body().add(CGUtil._return(CGUtil.raw("claim.Name")));
    scope.addMethod(value);
    CGMethod firstDest = new CGMethod("firstDest_1", CGUtil.type("pcf.api.Destination"), CGModifier.PUBLIC);
    firstDest.javadoc().append(" 'firstDest' attribute on LocationGroup at ClaimSummary.pcf: line 3").append("\nspecial */ comment\n  second line");
    // Raw text is written as given. The six spaces after each newline are what line the later
    // statements up with the method body's indentation.
    firstDest.body().add(CGUtil.raw("var dest : pcf.api.Destination\n      dest = pcf.Notes.createDestination()\n      return dest"));
    scope.addMethod(firstDest);
    CGMethod action = new CGMethod("action_2", CGUtil.type("void"), CGModifier.PUBLIC);
    // The empty raw statement produces no line, while the raw comment is written as given.
    action.body().add(CGUtil.raw(""));
    action.body().add(CGUtil.raw("// comment"));
    // The dollar sign, "<%", quotes and newline are escaped with a backslash. The text block
    // doubles each backslash, so the written call is print("\${x} \<%y%> \"q\"\n").
    action.body().add(CGUtil.invoke("print").arg(CGUtil.lit("${x} <%y%> \"q\"\n")));
    scope.addMethod(action);
    // Raw body code is written after all named members, at the end of the class.
    scope.addRawBody(CGUtil.rawCode("    function helper() : int {\n      return 1\n    }\n"));

    CGGosuClass child = new CGGosuClass("pcfc.expressions.NotesLVExpressionsImpl", CGModifier.PUBLIC, CGModifier.STATIC);
    // getShortClassName gives the unqualified ClaimSummaryExpressionsImpl, which is exactly what
    // follows extends.
    child.setSuperClass(scope.getShortClassName());
    CGConstructor childConstructor = new CGConstructor(CGModifier.PUBLIC);
    childConstructor.addParameter("widget", "Object");
    childConstructor.body().add(CGUtil.raw("super(widget, 1)"));
    child.addConstructor(childConstructor);
    // child is added before scope but written after it, so inner classes also come out in name
    // order.
    wrapper.addInnerClass(child);
    wrapper.addInnerClass(scope);
    wrapper.addExplicitImport("gw.api.util.DateUtil");

    // Once nested, scope is addressed as the wrapper's name followed by its own simple name.
    assertEquals("pcfc.expressions.ClaimSummaryExpressions.ClaimSummaryExpressionsImpl", wrapper.getName() + "." + scope.getSimpleName());
    // A null type name maps to CGType.OBJECT.
    assertEquals(CGType.OBJECT, CGUtil.type(null), "a symbol without a type");
    String expected = """
        package pcfc.expressions

        uses entity.*
        uses gw.api.locale.DisplayKey
        uses gw.api.util.DateUtil
        uses pcf.*
        uses typekey.*

        class ClaimSummaryExpressions {

          public static class ClaimSummaryExpressionsImpl extends gw.api.web.ScopeBaseClass {

            public construct(widget : Object) {
              super(widget, 0)
            }

            protected construct(widget : Object, scopeDepth : int) {
              super(widget, scopeDepth)
            }

            override public property get CurrentLocation() : pcf.ClaimSummary {
              return super.CurrentLocation as pcf.ClaimSummary
            }

            public function action_2() : void {
              // comment
              print("\\${x} \\<%y%> \\"q\\"\\n")
            }

            property get claim() : Claim {
              return getVariableValue("claim", 0) as Claim
            }

            property set claim($arg : Claim) {
              setVariableValue("claim", 0, $arg)
            }

            /**
             * 'firstDest' attribute on LocationGroup at ClaimSummary.pcf: line 3
             * special * / comment
             * second line
             */
            public function firstDest_1() : pcf.api.Destination {
              var dest : pcf.api.Destination
              dest = pcf.Notes.createDestination()
              return dest
            }

            property get selected() : boolean {
              return getPrintSectionSelectedValue(0) as java.lang.Boolean
            }

            /** 'value' attribute on TextInput (id=Name_Input) at ClaimSummary.pcf: line 20, column 34 */
            public function value_0() : java.lang.String {
              return claim.Name
            }

            function helper() : int {
              return 1
            }
          }

          public static class NotesLVExpressionsImpl extends ClaimSummaryExpressionsImpl {

            public construct(widget : Object) {
              super(widget, 1)
            }
          }
        }
        """;
    assertEquals(expected, write(wrapper, false));
    // The second write must match the first, so writing does not change the model or carry
    // anything over into the next write.
    assertEquals(expected, write(wrapper, false));
  }

  /** As SmokeTestClassGenerator builds a smoke-test class, and as CodegenUtilities adds its checksum. */
  private static CGClass smokeTestClass() {
    CGClass top = new CGJavaClass("pcftest.ClaimSummary", PUBLIC);
    top.setSuperClass(CGUtil.type("gw.smoketest.platform.web.PCFLocation"));
    top.annotate(CGUtil.type("gw.lang.SimplePropertyProcessing"));
    CGConstructor constructor = new CGConstructor("ClaimSummary", PUBLIC);
    constructor.addParameter(new CGParameter("helper", "gw.testharness.ISmokeTest"));
    constructor.setBody("super(helper, new gw.smoketest.platform.web.PCFElementId(\"ClaimSummary\"))");
    top.addConstructor(constructor);
    // addProperty makes getter-only properties, and the name "_parent" yields the method
    // get_parent.
    addProperty(top, "_parent", "pcftest.ClaimSearch");
    addProperty(top, "Update", "pcftest.ClaimSummary.Update");
    addProperty(top, "Name", "gw.smoketest.platform.web.TextBoxElement");
    addProperty(top, "Other", "other.web.TextBoxElement");
    // With both bodies set, create yields a getter and a setter whose parameter is named arg. The
    // getter body only gains a closing semicolon; the inner one stays as written.
    CGJavaProperty typeKey = new CGJavaProperty("TypeKeyValue", "typekey.State");
    typeKey.setGetterBody("String myValue = getValue();return typekey.State.getTypeKey(myValue)");
    typeKey.setSetterBody("setValue(arg == null ? null : arg.getCode())");
    typeKey.create(top, false);

    CGClass entry = new CGJavaClass("pcftest.ClaimSummary.entry", PUBLIC);
    entry.setSuperClass(CGUtil.type("gw.smoketest.platform.web.IteratorEntry"));
    entry.addModifier(STATIC);
    top.addInnerClass(entry);
    // narrow adds entry as a type argument, written as
    // IteratorEntries<pcftest.ClaimSummary.entry>.
    CGMethod entries = top.addMethod(CGUtil.type("gw.smoketest.platform.web.IteratorEntries").narrow(entry), "get_Entries", PUBLIC);
    // Given a Class, annotate writes its name, shortened or fully qualified depending on the
    // import setting.
    entries.annotate(SuppressWarnings.class).arg("value", CGUtil.lit("unchecked"));
    // Concatenating entry puts its full dotted name into the raw text.
    entries.body().add(CGUtil.raw("return getOrCreateEntries(null, " + entry + ".class, gw.smoketest.platform.web.IteratorEntries.class)"));

    CGClass update = new CGJavaClass("pcftest.ClaimSummary.Update", PUBLIC);
    update.setSuperClass(CGUtil.type("gw.smoketest.platform.web.ButtonElement"));
    CGConstructor updateConstructor = new CGConstructor("ClaimSummary.Update", PUBLIC);
    updateConstructor.addParameter(new CGParameter("helper", "gw.testharness.ISmokeTest"));
    updateConstructor.addParameter(new CGParameter("componentId", "gw.smoketest.platform.web.PCFElementId"));
    updateConstructor.setBody("super(helper, componentId)");
    update.addConstructor(updateConstructor);
    CGMethod click = new CGMethod("click", new CGSimpleType("pcftest.NextPage"), PUBLIC);
    // Each line of a setBody string becomes a statement ending in a semicolon: "clickSelf();" and
    // "return getNextPage();".
    click.setBody("clickSelf();\nreturn getNextPage()");
    update.addMethod(click);
    // STATIC is added after the members, yet the class is still written as "public static class".
    update.addModifier(STATIC);
    top.addInnerClass(update);
    return top;
  }

  private static void addProperty(CGClass cgClass, String name, String typeName) {
    CGJavaProperty property = new CGJavaProperty(name, CGUtil.type(typeName));
    // The getter names the type inside raw text, so there it stays fully qualified even when the
    // return type is imported, as in get_parent.
    property.setGetterBody("return getOrCreateProperty(\"" + name + "\", null, " + typeName + ".class)");
    property.create(cgClass, false);
  }

  @Test
  void javaSmokeTestClassWithImportsIsRepeatable() {
    CGClass top = smokeTestClass();
    String first = write(top, true);
    // The field is added only after the first write, and its value is compared only as text.
    top.addField(String.class.getName(), "CHECKSUM", CGModifier.PUBLIC, CGModifier.FINAL, CGModifier.STATIC).setInitializer(CGUtil.lit("5d41"));
    String second = write(top, true);
    // Removing the field line, including its leading newline, must give back the first text
    // exactly. So the new field changes no import, blank line or member order.
    assertEquals(first, second.replace("\n  public static final String CHECKSUM = \"5d41\";\n", ""));
    assertEquals(second, write(top, true));
    assertEquals("pcftest/ClaimSummary.java", top.getFilePath());
    // With imports on, types with a unique simple name are imported and shortened. The two
    // TextBoxElement types share a simple name, so both stay fully qualified, as do nested types
    // of the class and names inside raw bodies.
    assertEquals("""
        package pcftest;

        import gw.lang.SimplePropertyProcessing;
        import gw.smoketest.platform.web.ButtonElement;
        import gw.smoketest.platform.web.IteratorEntries;
        import gw.smoketest.platform.web.IteratorEntry;
        import gw.smoketest.platform.web.PCFElementId;
        import gw.smoketest.platform.web.PCFLocation;
        import gw.testharness.ISmokeTest;
        import pcftest.ClaimSearch;
        import pcftest.NextPage;
        import typekey.State;

        @SimplePropertyProcessing
        public class ClaimSummary extends PCFLocation {

          public static final String CHECKSUM = "5d41";

          public ClaimSummary(ISmokeTest helper) {
            super(helper, new gw.smoketest.platform.web.PCFElementId("ClaimSummary"));
          }

          public gw.smoketest.platform.web.TextBoxElement getName() {
            return getOrCreateProperty("Name", null, gw.smoketest.platform.web.TextBoxElement.class);
          }

          public other.web.TextBoxElement getOther() {
            return getOrCreateProperty("Other", null, other.web.TextBoxElement.class);
          }

          public State getTypeKeyValue() {
            String myValue = getValue();return typekey.State.getTypeKey(myValue);
          }

          public pcftest.ClaimSummary.Update getUpdate() {
            return getOrCreateProperty("Update", null, pcftest.ClaimSummary.Update.class);
          }

          @SuppressWarnings(value = "unchecked")
          public IteratorEntries<pcftest.ClaimSummary.entry> get_Entries() {
            return getOrCreateEntries(null, pcftest.ClaimSummary.entry.class, gw.smoketest.platform.web.IteratorEntries.class);
          }

          public ClaimSearch get_parent() {
            return getOrCreateProperty("_parent", null, pcftest.ClaimSearch.class);
          }

          public void setTypeKeyValue(State arg) {
            setValue(arg == null ? null : arg.getCode());
          }

          public static class Update extends ButtonElement {

            public Update(ISmokeTest helper, PCFElementId componentId) {
              super(helper, componentId);
            }

            public NextPage click() {
              clickSelf();
              return getNextPage();
            }
          }

          public static class entry extends IteratorEntry {
          }
        }
        """, second);
  }

  @Test
  void importsOnlyWhenUsedAndUnambiguous() {
    // With imports off, every type, even java.lang.SuppressWarnings, is written fully qualified
    // and no import lines appear.
    String verbatim = write(smokeTestClass(), false);
    assertTrue(verbatim.startsWith("package pcftest;\n\n@gw.lang.SimplePropertyProcessing\npublic class ClaimSummary extends gw.smoketest.platform.web.PCFLocation {\n"));
    assertTrue(verbatim.contains("  @java.lang.SuppressWarnings(value = \"unchecked\")\n"
        + "  public gw.smoketest.platform.web.IteratorEntries<pcftest.ClaimSummary.entry> get_Entries() {\n"));

    // This class shows when names get shortened. Integer drops java.lang without an import, and
    // x.y.String and java.lang.String block each other. other.Foo clashes with the class's own
    // name Foo, while p.Foo.Child and the bare Outer.Inner stay as given. lib.Bar[] imports Bar,
    // but the raw lib.Bar.make() is left as written.
    CGJavaClass cgClass = new CGJavaClass("p.Foo", PUBLIC);
    // An explicit import is written even though nothing in the class uses q.Explicit.
    cgClass.addExplicitImport("q.Explicit");
    CGMethod method = cgClass.addMethod(CGUtil.type("x.y.String"), "m", PUBLIC);
    method.addParameter("a", "java.lang.Integer");
    method.addParameter("b", "java.lang.String");
    method.addParameter("c", "p.Foo.Child");
    method.addParameter("d", "other.Foo");
    method.addParameter("e", "Outer.Inner");
    method.addParameter("f", "lib.Bar[]");
    method.body().add(CGUtil._return(CGUtil.cast(CGUtil.type("x.y.String"), CGUtil.raw("lib.Bar.make()"))));
    cgClass.addInnerClass(new CGJavaClass("p.Foo.Child", PUBLIC, STATIC));
    assertEquals("""
        package p;

        import lib.Bar;
        import q.Explicit;

        public class Foo {

          public x.y.String m(Integer a, java.lang.String b, p.Foo.Child c, other.Foo d, Outer.Inner e, Bar[] f) {
            return (x.y.String) lib.Bar.make();
          }

          public static class Child {
          }
        }
        """, write(cgClass, true));
  }
}
