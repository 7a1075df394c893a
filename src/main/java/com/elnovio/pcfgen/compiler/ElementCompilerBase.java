/*
 * Provides the shared driver for per-element compilers. compile records the source node and the
 * owning PCFCompiler, creates the SerializedConfigObject, and then calls the subclass's addFields
 * to fill it. The attribute helpers read from those stored fields, so they work only during or
 * after a compile call, and each instance holds state for one source at a time. Attributes are
 * routed either to a compiler chosen by the factory or to forced scalar handling, and boolean
 * attributes become element flags.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.fields.AbstractAttributeCompiler;
import com.elnovio.pcfgen.compiler.fields.AttributeCompilerFactory;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;
import com.elnovio.pcfgen.compiler.fields.ScalarAttributeCompiler;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.nio.file.Path;
import java.util.Collection;

public abstract class ElementCompilerBase<T extends PCFNode> implements  ElementCompiler<T> {
  protected T _source;
  protected SerializedConfigObject _configNode;
  protected PCFCompiler _pcfCompiler;

  public final SerializedConfigObject compile(T source, PCFCompiler compiler, Path relativeRoot, Collection<Path> otherOutputs) {
    _source = source;
    _pcfCompiler = compiler;

    // A node with no parent is compiled as a top-level config object.
    boolean isTopLevel = source.getParent() == null;

    _configNode = new SerializedConfigObject(getConfigClass(), isTopLevel, source.getParseLocation(), relativeRoot, otherOutputs);
    addFields();
    return _configNode;
  }

  protected abstract String getConfigClass();

  protected abstract void addFields();

  /**
   * TODO: take a compiler parameter(?)
   */
  public void compile(XmlAttributeDeclaration attribute) {
    String configName = configFieldNameForAttribute(attribute);
    compile(attribute, configName);
  }

  protected String configFieldNameForAttribute(XmlAttributeDeclaration attribute) {
    String configName;
    // A leading $$ is stripped before the underscore prefix is added, so $$label and label both
    // become _label.
    if(attribute.getAttributeName().startsWith("$$")) {
      configName = "_" + attribute.getAttributeName().substring(2); // TODO remove the '$$' on previous line?
    }
    else {
      configName = "_" + attribute.getAttributeName();
    }
    return configName;
  }

  public void compile(XmlAttributeDeclaration attribute, String configFieldName) {
    // The cast throws ClassCastException if the declaration is not a PCFXmlAttributeDeclaration.
    AbstractAttributeCompiler compiler = AttributeCompilerFactory.getAttributeCompiler((PCFXmlAttributeDeclaration) attribute);
    compileWithGivenCompiler(attribute, configFieldName, compiler);
  }

  protected void compileAsRawString(XmlAttributeDeclaration attribute, String configFieldName) {
    compileWithGivenCompiler(attribute, configFieldName, new ScalarAttributeCompiler());
  }

  private void compileWithGivenCompiler(XmlAttributeDeclaration attribute, String configFieldName, AbstractAttributeCompiler attributeCompiler) {
    String value = _source.getAttribute(attribute);
    // An attribute absent from the source yields no field at all rather than an empty one.
    if (value == null) {
    return;
    }
  attributeCompiler.compile((PCFXmlAttributeDeclaration)attribute, configFieldName, _source, _configNode, _pcfCompiler);
  }

  protected void compileFlag(ElementFlag flag, XmlAttributeDeclaration<Boolean> attributeDeclaration) {
    // Only the exact string true sets the flag; a missing attribute, TRUE, or any other value
    // clears it.
    compileFlag(flag, "true".equals(_source.getAttribute(attributeDeclaration)));
  }

  protected void compileFlag(ElementFlag flag, boolean flagValue) {
    _configNode.setFlag(flag, flagValue);
  }
}
