package com.elnovio.codegen;

import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One write of a top-level class: the language, the options, the imports, the indentation and the text.
 * <p>
 * With imports in use, a qualified type name referenced by a declaration is written by its simple name
 * (imported unless in {@code java.lang}) when no other referenced type and no class declared in the file
 * has that simple name, the simple name does not hide a {@code java.lang} type, and the name looks like
 * {@code package.Type} (lower-case first segment, upper-case last one). Source text of expressions is never changed.
 */
public class CGContext {
  private static final String INDENT = "  ";
  private static final String JAVA_LANG = "java.lang";
  /**
   * Matches only dotted names, so "int" or a bare "String" stays as written; in
   * "java.util.List<java.lang.String>" each of the two names is matched and shortened on its own.
   */
  private static final Pattern QUALIFIED_NAME =
      Pattern.compile("[\\p{javaJavaIdentifierStart}][\\p{javaJavaIdentifierPart}]*(?:\\.[\\p{javaJavaIdentifierStart}][\\p{javaJavaIdentifierPart}]*)+");

  private final boolean _gosu;
  private final StringBuilder _code = new StringBuilder();
  private final Set<String> _declaredClasses = new HashSet<>();
  private final Set<String> _referencedTypes = new HashSet<>();
  private final Set<String> _explicitImports = new TreeSet<>();
  /**
   * Stays empty without the imports option, so typeName then returns every name unchanged.
   */
  private Map<String, String> _shortNames = Collections.emptyMap();
  private int _indent;

  public CGContext(CGClass topClass, CGOptions options) {
    _gosu = topClass instanceof CGGosuClass;
    // A dry run records the classes declared in the file, the types it references and its explicit imports
    topClass.writeClass(this);
    // Drops the text of the first run so that getCode holds only the real write.
    _code.setLength(0);
    if (options.isUseImports()) {
      _shortNames = chooseShortNames();
    }
  }

  public boolean isGosu() {
    return _gosu;
  }

  /**
   * The complete text written.
   */
  public String getCode() {
    return _code.toString();
  }

  /**
   * Writes the package line and the imports.
   */
  public void writeHeader(String packageName) {
    // An empty package name (the default package) writes no package line.
    if (!packageName.isEmpty()) {
      _code.append("package ").append(packageName).append(_gosu ? "" : ";").append("\n\n");
    }
    // Sorted, and an explicit import equal to a shortened name is written once.
    Set<String> imports = new TreeSet<>(_explicitImports);
    for (String name : _shortNames.keySet()) {
      // Types directly in java.lang are written by simple name without an import;
      // "java.lang.String" has package "java.lang".
      if (!packageOf(name).equals(JAVA_LANG)) {
        imports.add(name);
      }
    }
    for (String name : imports) {
      _code.append(_gosu ? "uses " : "import ").append(name).append(_gosu ? "" : ";").append('\n');
    }
    if (!imports.isEmpty()) {
      _code.append('\n');
    }
  }

  /**
   * Records the simple name of a class declared in the file.
   */
  public void declareClass(String simpleName) {
    _declaredClasses.add(simpleName);
  }

  public void addExplicitImports(Collection<String> imports) {
    _explicitImports.addAll(imports);
  }

  /**
   * The text of a type in this file: its qualified names are shortened where imports allow.
   */
  public String typeName(CGType type) {
    Matcher matcher = QUALIFIED_NAME.matcher(type.getName());
    StringBuilder sb = new StringBuilder();
    while (matcher.find()) {
      String name = matcher.group();
      _referencedTypes.add(name);
      // quoteReplacement keeps a '$' or '\' in a name from being read as a group reference.
      matcher.appendReplacement(sb, Matcher.quoteReplacement(_shortNames.getOrDefault(name, name)));
    }
    matcher.appendTail(sb);
    return sb.toString();
  }

  /**
   * The modifiers in their fixed order, each followed by a space.
   */
  public String modifiers(Collection<CGModifier> modifiers) {
    StringBuilder sb = new StringBuilder();
    for (CGModifier modifier : CGModifier.values()) {
      // Java has no override keyword, so OVERRIDE is skipped there.
      if (modifiers.contains(modifier) && (_gosu || modifier != CGModifier.OVERRIDE)) {
        sb.append(modifier.getKeyword()).append(' ');
      }
    }
    return sb.toString();
  }

  public void in() {
    _indent++;
  }

  public void out() {
    _indent--;
  }

  /**
   * Writes an indented line.
   */
  public void line(String text) {
    indent();
    _code.append(text).append('\n');
  }

  public void newline() {
    _code.append('\n');
  }

  /**
   * Writes text as it is, ending with a line end.
   */
  public void verbatim(String text) {
    _code.append(text);
    if (!text.endsWith("\n")) {
      _code.append('\n');
    }
  }

  /**
   * Writes a statement. Gosu: the first line is indented and the others are copied as they are.
   * Java: every line is indented and a {@code ;} is added unless the text ends in {@code ;} or
   * {@code }} or is a comment. Empty text writes nothing.
   */
  public void statement(CGExpr statement) {
    String code = statement.toCode(this).strip();
    if (code.isEmpty()) {
      return;
    }
    // If the last line is a // comment, an added ';' would fall inside the comment.
    String lastLine = code.substring(code.lastIndexOf('\n') + 1).strip();
    if (!_gosu && !code.endsWith(";") && !code.endsWith("}") && !lastLine.startsWith("//")) {
      code += ";";
    }
    // The limit -1 keeps empty lines; in Java they are left unindented, and Gosu lines after the
    // first must carry their own indentation.
    String[] lines = code.split("\n", -1);
    for (int i = 0; i < lines.length; i++) {
      if (i == 0 || (!_gosu && !lines[i].isEmpty())) {
        indent();
      }
      _code.append(lines[i]).append('\n');
    }
  }

  private void indent() {
    for (int i = 0; i < _indent; i++) {
      _code.append(INDENT);
    }
  }

  /**
   * Example: with "a.b.List" and "c.d.List" both referenced, neither is shortened. "a.b.Foo" stays
   * qualified if a class Foo is declared in the file. "a.b.Object" stays qualified because it
   * would hide java.lang.Object.
   */
  private Map<String, String> chooseShortNames() {
    Map<String, List<String>> namesBySimpleName = new HashMap<>();
    for (String name : _referencedTypes) {
      namesBySimpleName.computeIfAbsent(simpleNameOf(name), k -> new ArrayList<>()).add(name);
    }
    Map<String, String> shortNames = new HashMap<>();
    for (Map.Entry<String, List<String>> entry : namesBySimpleName.entrySet()) {
      String simpleName = entry.getKey();
      String name = entry.getValue().get(0);
      // The regex guarantees non-empty segments, so charAt(0) cannot fail. get(0) is used only
      // when the list has one name.
      if (entry.getValue().size() == 1 && Character.isLowerCase(name.charAt(0)) && Character.isUpperCase(simpleName.charAt(0))
          && !_declaredClasses.contains(simpleName) && (packageOf(name).equals(JAVA_LANG) || !isInJavaLang(simpleName))) {
        shortNames.put(name, simpleName);
      }
    }
    return shortNames;
  }

  private static boolean isInJavaLang(String simpleName) {
    try {
      // Loads without initializing the class; the java.lang types visible to this class loader
      // decide.
      Class.forName(JAVA_LANG + "." + simpleName, false, CGContext.class.getClassLoader());
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  private static String simpleNameOf(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  private static String packageOf(String name) {
    int lastDot = name.lastIndexOf('.');
    return lastDot < 0 ? "" : name.substring(0, lastDot);
  }
}
