/*
 * Tests the text parsers for Gosu-like snippets: constructor signatures with their typed
 * parameters and failure kinds, id-plus-arguments references, action strings with an optional
 * prefix, comma-separated id lists, and locale and path strings. Each parser is called on trimmed,
 * malformed and null input to pin its result.
 */
package com.elnovio.pcf.util;

import org.junit.jupiter.api.Test;

import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

class ExpressionParsersTest {

  @Test
  void parsesConstructorSignatures() {
    // The comma inside Map<String, Claim> stays within one parameter, so three parameters result,
    // and the block type is parsed into a BlockTypeName.
    ConstructorSignature signature =
        ConstructorSignature.parse(" ClaimSummary( claim : Claim, m : java.util.Map<String, Claim>, cb : block(c : Claim) : boolean ) ");
    assertEquals("ClaimSummary", signature.getName());
    assertEquals(3, signature.getParameters().size());
    assertEquals("m", signature.getParameters().get(1).getName());
    assertEquals("java.util.Map<String, Claim>", signature.getParameters().get(1).getType().toString());
    assertTrue(signature.getParameters().get(2).getType() instanceof BlockTypeName);
    assertTrue(ConstructorSignature.parse("Foo()").getParameters().isEmpty());
    // parse returns null on bad input, while checkedParse throws a ParseException that names the
    // failure kind.
    assertNull(ConstructorSignature.parse("Foo(a : )"));
  }

  @Test
  void reportsSignatureFailures() {
    assertFailure(null, ConstructorSignature.Failure.Empty);
    assertFailure("ClaimSummary", ConstructorSignature.Failure.NoParameters);
    assertFailure("Foo(a : int) x", ConstructorSignature.Failure.BadParameters);
    assertFailure("Foo(a : Map<String, int)", ConstructorSignature.Failure.BadParameters);
    assertFailure("Foo(a : int,)", ConstructorSignature.Failure.BadParameters);
    assertFailure("Foo(a b : int)", ConstructorSignature.Failure.BadParameters);
    assertFailure("Foo(a : List<)", ConstructorSignature.Failure.BadParameters);
    assertFailure("Foo( : Claim)", ConstructorSignature.Failure.MissingParameterName);
    // A parameter without a colon and one whose colon has nothing after it both report
    // MissingTypeName.
    assertFailure("Foo(claim)", ConstructorSignature.Failure.MissingTypeName);
    assertFailure("Foo(claim : )", ConstructorSignature.Failure.MissingTypeName);
  }

  @Test
  void parsesReferences() {
    ReferenceParser.Result result = ReferenceParser.parse(" ClaimSummaryDV (claim, foo(\"x\")) ");
    assertEquals("ClaimSummaryDV", result.getId());
    // The arguments keep their outer parentheses and nested calls; toString joins the trimmed id
    // and arguments with one space.
    assertEquals("(claim, foo(\"x\"))", result.getArguments());
    assertTrue(result.getErrors().isEmpty());
    assertEquals("ClaimSummaryDV (claim, foo(\"x\"))", result.toString());

    ReferenceParser.Result noArgs = ReferenceParser.parse("ClaimSummary");
    assertEquals("ClaimSummary", noArgs.getId());
    // A reference without parentheses still gets "()" as its arguments but records
    // MISSING_PARENTHESES.
    assertEquals("()", noArgs.getArguments());
    assertTrue(noArgs.getErrors().contains(ReferenceParser.Errors.MISSING_PARENTHESES));
    assertNull(ReferenceParser.parse(null).getId());
  }

  @Test
  void separatesPrefixedActionsFromGosu() {
    ActionParser.Result custom = ActionParser.parse(" custom : CancelButton ");
    assertEquals("custom", custom.getPrefix());
    assertEquals("CancelButton", custom.getCommand());
    // Everything before the colon is the prefix, even a call such as name(a, b).
    assertEquals("name(a, b)", ActionParser.parse("name(a, b):run").getPrefix());
    // Each of these contains a colon that belongs to Gosu syntax (ternary, type annotation, named
    // argument, block, or an unclosed parenthesis), so none may be split into a prefix.
    for (String gosu : List.of("a ? b : c", "var x : int = 1", "foo(:x = 1)", "new Foo() { :Bar = 1 }",
        "\\ x : int -> x", "pcf.Foo.go()", "name(a:run")) {
      assertNull(ActionParser.parse(gosu).getPrefix(), gosu);
    }
  }

  @Test
  void splitsAndNormalizesIdRefs() {
    assertEquals(List.of("A", "Ref.B", "C"), IdRefs.split(" A, Ref.B ,,C "));
    // Spaces and commas both separate ids, and normalize rejoins them with single commas; a string
    // with no ids normalizes to null.
    assertEquals("A,Ref.B,C", IdRefs.normalize("A ,Ref.B C"));
    assertTrue(IdRefs.split(null).isEmpty());
    assertNull(IdRefs.normalize(" , "));
  }

  @Test
  void convertsLocalesAndPaths() {
    assertEquals(new Locale("en", "US", "POSIX"), LocaleUtil.stringToLocale("en_US_POSIX"));
    // Both '_' and '-' separate locale parts; a blank string gives null.
    assertEquals(Locale.US, LocaleUtil.stringToLocale("en-US"));
    assertNull(LocaleUtil.stringToLocale(" "));
    // A file: URL becomes its file-system path, while a plain string is read as a relative path.
    assertEquals(Paths.get("/tmp/display.properties"), LocaleUtil.stringToPath("file:///tmp/display.properties"));
    assertEquals(Paths.get("conf/display.properties"), LocaleUtil.stringToPath("conf/display.properties"));
    assertNull(LocaleUtil.stringToPath(null));
  }

  /**
   * Asserts that checkedParse throws and that the exception names the expected failure, using the
   * signature as the message.
   */
  private static void assertFailure(String signature, ConstructorSignature.Failure failure) {
    ConstructorSignature.ParseException e =
        assertThrows(ConstructorSignature.ParseException.class, () -> ConstructorSignature.checkedParse(signature));
    assertEquals(failure, e.getFailure(), signature);
  }
}
