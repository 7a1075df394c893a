/*
 * Root compiler for PCF nodes; subclasses extend addFields by calling super first. It writes the
 * ID, the implicit-ID flag, the XML element name, the element class and, for nodes that open a
 * scope, the current expressions class into the config node. It then recursively compiles the
 * non-custom children into a list through the shared page compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WidgetBaseRequireIDNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.ElementCompilerBase;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;

import java.util.ArrayList;
import java.util.List;

public abstract class PCFNodeCompiler<T extends PCFNode> extends ElementCompilerBase<T> {

  /**
   * Subclasses return the runtime widget class name; null is allowed and leaves the _clazz field
   * unset.
   */
  protected abstract String getElementClass();

  @Override
  protected void addFields() {
    compile(WidgetBaseRequireIDNode.ID);
    compileFlag(ElementFlag.HAS_IMPLICIT_ID, _source.isImplicitId());
    _configNode.setFieldValue("_pcfElementName", _source.getXmlElementName());

    String elementClass = getElementClass();
    // Because of this guard, subclasses without their own element class simply omit _clazz.
    if(elementClass != null) {
      _configNode.setFieldValue("_clazz",elementClass);
    }
    // Only scope-creating nodes record the expressions class, which is read from the top of the
    // compiler's expressions-class stack at this moment.
    if(_source.createsNewScope()){
       _configNode.setFieldValue("_expressionsClass", _pcfCompiler.peekExpressionsClassName());
    }

    compileList(_source.getNonCustomChildren(), "_realChildren");
  }

  /**
   * Compiles a list of elements
   * @param listElements A list of children objects
   * @param fieldName The field to store the list in
   */
  protected void compileList(Iterable<? extends PCFNode> listElements, String fieldName){
    List<SerializedConfigObject> childElements = new ArrayList<SerializedConfigObject>();
    // Children are compiled in iteration order, so the list keeps the source order; an empty
    // iterable still stores an empty list.
    for (PCFNode child: listElements) {
      childElements.add(_pcfCompiler.compile(child));
    }
    _configNode.setFieldValue(fieldName,childElements);
  }

  protected void compileElement(PCFNode element, String fieldName) {
    // A null element writes nothing, so the field stays unset rather than holding null.
    if (element != null) {
      _configNode.setFieldValue(fieldName, _pcfCompiler.compile(element));
    }
  }
}
