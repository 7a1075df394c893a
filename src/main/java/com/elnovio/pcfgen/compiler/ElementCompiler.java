package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.nio.file.Path;
import java.util.Collection;

/**
 * Compiles one PCF node type into a SerializedConfigObject; the declaration overloads add one
 * attribute field each to that object.
 */
public interface ElementCompiler<T extends PCFNode> {
  SerializedConfigObject compile(T source, PCFCompiler compiler, Path relativeRoot, Collection<Path> otherOutputs);

  /**
   * used to compile XmlAttributeDeclarations
   * @param declaration the declaration you want to compile
   * @param configName  the name of the field in the config object
   */
   void compile(XmlAttributeDeclaration declaration, String configName);

  /**
   * used to compile XmlAttributeDeclarations
   * You iterate over the Declaration of an Element, and then you end up calling this guy
   * @param declaration the declaration you want to compile
   */
  void compile(XmlAttributeDeclaration declaration);

}
