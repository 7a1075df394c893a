/*
 * Walks a PCF node tree depth first and builds a Gosu scope class for each node whose codegen asks
 * for non-empty code. The first class, made with no parent, becomes the root. Each later class
 * extends its nearest generated ancestor and is added as an inner class of the root. Each
 * generated scope starts a fresh name generator.
 */
package com.elnovio.pcfgen;

import com.google.common.base.Strings;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.pcfgen.nodes.EntryPoint;
import com.elnovio.pcfgen.nodes.LocationGroupMenuItem;
import com.elnovio.pcfgen.pcf.AbstractCodegen;

public class PCFClassGenerator {

  private final String _packageName;
  private final PCFNode _node;
  private CGClass _rootClass;

  public PCFClassGenerator(String packageName, PCFNode node) {
    _packageName = packageName;
    _node = node;
  }

  public CGClass generateScopeClass() {
    generateClass(null, _node, new NameGenerator(), _packageName + '.');
    return _rootClass;
  }

  /**
   * Adding inner classes relies on _rootClass having been set by an earlier call with a null
   * parent.
   */
  private void generateClass(CGGosuClass parent, PCFNode node, NameGenerator nameGen, String prefix) {
    if (node instanceof LocationGroupMenuItem && node.getParent() != null) {
      // Nested menu items get no class of their own
      return;
    }

    CGGosuClass nextParent = parent;
    String nextPrefix = prefix;
    AbstractCodegen codegen = ScopeCodegenFactory.codegenFor(node);

    if (codegen.shouldGenerateCode()) {
      String simpleName = nameGen.generateName(node);
      String name = prefix + simpleName;
      // For package p and root node Foo, children get the prefix "p.Foo.__PCF". Child Bar is then
      // "p.Foo.__PCFBar", and its own children use "p.Foo.__PCFBar_".
      nextPrefix = name + (parent == null ? ".__PCF" : "_");
      nameGen = new NameGenerator();

      // An empty codegen still uses up a name and resets the generator, but its children keep the
      // old parent and prefix.
      if (!codegen.isEmpty()) {
        CGGosuClass cgClass = codegen.generate(name, parent == null, _packageName + '.' + _node.getId());
        PCFUtil.addGeneratedAnnotation(cgClass, node);
        if (parent != null) {
          cgClass.setSuperClass(parent);
        } else {
          if (cgClass.getSuperclass() == null) {
            cgClass.setSuperClass("com.elnovio.pl.web.codegen.ScopeBase");
          }
        }

        if (parent == null) {
          _rootClass = cgClass;
        } else {
          _rootClass.addInnerClass(cgClass);
        }

        nextParent = cgClass;
      }
    }

    for (PCFNode child : node.getChildren()) {
      generateClass(nextParent, child, nameGen, nextPrefix);
    }
  }

  public static class NameGenerator {
    private int uniqueIds = 0;

    /**
     * Returns an ID for the given node that is unique within this generator.
     */
    public String generateUniqueId(PCFNode node) {
      // The counter belongs to one generator, so the third call in a scope for base name X gives
      // "__X__3".
      return "__" + ScopeNaming.baseName(node) + "__" + ++uniqueIds;
    }

    public String generateName(PCFNode node) {
      String name;
      if (!Strings.isNullOrEmpty(node.getId())) {
        name = node.getId() + node.getModes().idSuffix();
      } else {
        name = generateUniqueId(node);
      }
      name = normalize(name);
      if (node instanceof EntryPoint) {
        name = name + "EntryPoint";
      }
      return name;
    }

    /**
     * "*" becomes "allPages", and a name such as "1a" becomes "_1a" so it starts like a Java
     * identifier.
     */
    private String normalize(String name) {
      if (name.equals("*")) {
        return "allPages";
      }
      if (!Character.isJavaIdentifierStart(name.charAt(0))) {
        name = '_' + name;
      }
      return name;
    }
  }
}
