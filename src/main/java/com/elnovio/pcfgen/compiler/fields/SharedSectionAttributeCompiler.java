/*
 * Compiles a shared-section attribute such as Foo(a, b) into a SharedSectionRef and stores it on
 * the destination object. The expression is split into a section id and its argument text, and the
 * section's modes are read from the nodes that the source map holds for that id. For each mode,
 * two public void methods are added to the compiler's current expressions class: one calls onEnter
 * and one calls refreshVariables on a parameter named def. A ModeRef naming those methods is then
 * added to the reference, which is stored on the destination only after every mode has been
 * compiled.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.google.common.base.Strings;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.pl.elements.DetailViewPanelNode;
import com.elnovio.pcf.util.SymbolProviderHelper;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;
import com.elnovio.pcfgen.compiler.SharedSectionRef;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SharedSectionAttributeCompiler extends AbstractAttributeCompiler {
  public SharedSectionAttributeCompiler() {
  }

  /**
   * When isAttributeEmpty reports the expression as empty, the method returns before
   * setFieldValue, so no reference is stored for this field.
   */
  @Override
  public void compile( PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler pcfCompiler ) {
    // If the expression is empty, we do nothing; no section reference is set
    String expression = source.getAttribute( decl );
    if (isAttributeEmpty(expression)) {
      return;
    }

    // Split the expression into the section id and its argument list;
    // if there are no arguments, the argument list is "()"
    int parenLoc = expression.indexOf( '(' );
    String sharedSectionId;
    String sectionVariables;
    // The text is cut at the first '(' and everything from there on is kept as the argument text,
    // so Foo(a, b) gives id Foo and arguments (a, b), while Foo gives id Foo and arguments ().
    if( parenLoc != -1 ){
      sharedSectionId = expression.substring( 0, parenLoc );
      sectionVariables = expression.substring( parenLoc );
    }
    else {
      sharedSectionId = expression;
      sectionVariables = "()";
    }

    SharedSectionRef sharedSectionRef = new SharedSectionRef( sharedSectionId, expression );

    // When no nodes are found for the id, the list holds a single null, so one unmoded pair of
    // methods is still generated.
    for(String mode : getAllModes(sharedSectionId, pcfCompiler.getNodeMap().getSourceMap())) {
      compileExpressionForMode(sharedSectionRef, sharedSectionId, mode, sectionVariables, pcfCompiler, decl, source);
    }

    dest.setFieldValue(destName, sharedSectionRef);
  }

  /**
   * Modes come back in the order the helper loads the nodes. A node with no mode attribute
   * contributes null, and mode="A B" contributes A and B. Repeated modes are not removed.
   */
  private List<String> getAllModes(String sectionId, IPCFSourceMap sourceMap) {
    Collection<IXmlElement> modalNodes = SymbolProviderHelper.loadNodesOrderedByMode(sectionId, sourceMap);

    if(modalNodes.isEmpty()) {
      return Collections.<String>singletonList(null);
    }

    List<String> result = new ArrayList<String>();
    for(IXmlElement node : modalNodes) {
      String modeString = node.getAttribute(DetailViewPanelNode.MODE.getAttributeName());
      if(Strings.isNullOrEmpty(modeString)) {
        result.add(null);
        continue;
      }

      // modeString is a whitespace-separated list of mode strings
      result.addAll(Arrays.asList(modeString.split("\\s")));
    }

    return result;
  }

  private void compileExpressionForMode(SharedSectionRef sharedSectionRef, String sharedSectionId, String mode, String sectionVariables, PCFCompiler pcfCompiler, PCFXmlAttributeDeclaration decl, PCFNode source) {
    // Only the part before the first '|' names the section type. For mode A|B with id Foo, the
    // parameter type becomes pcf.Foo_A, and both A and B receive ModeRefs that point to the same
    // two methods.
    int pos = mode == null ? -1 : mode.indexOf('|');
    String coreMode = pos == -1 ? mode : mode.substring(0, pos);

    sharedSectionId = sharedSectionId + (coreMode == null ? "" : '_' + coreMode);

    // create the onEnter and refreshVariables methods for this mode
    String enterMethod = makeSectionExpression( sharedSectionId, "onEnter", sectionVariables, pcfCompiler, decl, source );
    String refreshMethod = makeSectionExpression( sharedSectionId, "refreshVariables", sectionVariables, pcfCompiler, decl, source );

    // a null mode means the section has no modes, so we just add one mode
    if( mode == null ) {
      sharedSectionRef.addMode(new SharedSectionRef.ModeRef(null, pcfCompiler.peekExpressionsClassName(), enterMethod, refreshMethod));
    }
    else{
      //split multi mode aka mode="ContactBCMulti|ContactPCMulti"
      String[] multiModes = mode.split("\\|");
      for(String m : multiModes){
        sharedSectionRef.addMode(new SharedSectionRef.ModeRef( m, pcfCompiler.peekExpressionsClassName(), enterMethod, refreshMethod ));
      }
    }

  }

  /**
   * Builds the body by appending the argument text to the call, so onEnter with arguments (a, b)
   * gives def.onEnter(a, b). The method name is made unique by the compiler from the attribute
   * name plus _onEnter or _refreshVariables, and that generated name is returned so the caller can
   * record it in a ModeRef.
   */
  private String makeSectionExpression( String sharedSectionId, String method, String childSectionVars, PCFCompiler pcfCompiler, PCFXmlAttributeDeclaration decl, PCFNode source ) {
    String methodBody = "def." + method + childSectionVars;

    String name = pcfCompiler.createUniqueMethodName( decl.getAttributeName() + "_" + method );
    CGMethod toAdd = new CGMethod(name, CGUtil.type("void"), CGModifier.PUBLIC );
    toAdd.addParameter("def", "pcf." + sharedSectionId );

    addSourceComment( toAdd, source, decl );
    toAdd.body().add( CGUtil.raw(methodBody ) );

    pcfCompiler.peekExpressionsClass().addMethod( toAdd );

    return name;
  }

}
