/*
 * Compiles a template panel and turns its inline body text into a separately generated template.
 * addFields compiles the two handlers first. If there is body text, it gathers the symbols the
 * body mentions and builds a template file from the default imports, a params directive and the
 * body. It then registers that file with the compiler under a fresh name and stores a render call
 * as the render-call attribute before compiling it. The params directive and the render call both
 * walk the same symbol list, so the render arguments match the template parameters by position.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.api.IScopeSymbol;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.pcf.schema.pl.elements.TemplatePanelNode;
import com.elnovio.pcfgen.compiler.CGGosuTemplate;
import com.elnovio.pcfgen.nodes.ReferencedWidget;
import com.elnovio.pcfgen.nodes.TemplatePanel;
import com.elnovio.pcfgen.scopes.ScopeGenerator;

import java.util.ArrayList;
import java.util.List;

public class TemplatePanelCompiler extends WidgetCompiler<TemplatePanel> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.widget.TemplatePanelWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.widget.TemplatePanelWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(TemplatePanelNode.ACTION_HANDLER);
    compile(TemplatePanelNode.UPDATE_HANDLER);

    // Without body text, any render call already on the source is compiled unchanged.
    if (_source.getBodyText() != null) {
      // Body of the <TemplatePanel> element is turned into a new template file
      List<ISymbol> referencedSymbols = gatherReferencedSymbols();
      String templateContents = generateTemplateFileBody(referencedSymbols, _source.getBodyText());
      String templateName = _pcfCompiler.getNextTemplateName();
      _pcfCompiler.addTemplate(new CGGosuTemplate(templateName, templateContents));

      // Generate a "render" call for this new template file and set it as the render call attribute
      _source.setAttribute(TemplatePanelNode.RENDER_CALL, generateRenderCall(templateName, referencedSymbols));
      _source.markNoAttributeSource(TemplatePanelNode.RENDER_CALL);
    }

    compile(TemplatePanelNode.RENDER_CALL);
  }
  
  /**
   * Take template name T with gathered symbols a and b. The result is pcfc.expressions.T.render(W,
   * E, a, b), where W and E are the writer and escaper symbol names from the node's constants.
   */
  private String generateRenderCall(String templateName, List<ISymbol> referencedSymbols) {
    StringBuilder sb = new StringBuilder();
    sb.append("pcfc.expressions.").append(templateName).append(".render(").append(TemplatePanelNode.WRITER_SYMBOL.getName()).append(", ").append(TemplatePanelNode.ESCAPER_SYMBOL.getName());
    for (ISymbol s : referencedSymbols)
    {
      sb.append(", ").append(s.getName());
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The output order is the uses lines, then the params directive, then an optional printContent
   * function, then the body text verbatim.
   */
  private String generateTemplateFileBody(List<ISymbol> referencedSymbols, String bodyText) {
    StringBuilder sb = new StringBuilder();

    // Add uses statements
    for (String importType : _pcfCompiler.getDefaultImportTypes()) {
      sb.append("<% uses ").append(importType).append(" %>\n");
    }

    // Generate a "params" directive using the referenced symbols
    if (!referencedSymbols.isEmpty()) {
      sb.append("<%@ params(");
      for (int i = 0; i < referencedSymbols.size(); i++) {
        if (i > 0) sb.append(", ");
        // For symbol a of type A and symbol b of type B, this produces <%@ params(final a : A,
        // final b : B) %>.
        sb.append("final ").append(referencedSymbols.get(i).getName()).append(" : ").append(referencedSymbols.get(i).getTypeName());
      }
      sb.append(") %>\n");
    }
    
    // If the template references a printContent call, define it to delegate to the helper symbol
    if (bodyText.contains("printContent(")) {
      sb.append("<% function printContent(strContent : String, escape : boolean) { ").append(TemplatePanelNode.HELPER_SYMBOL.getName()).append(".printContent(strContent, escape) } %>\n");
    }

    sb.append(bodyText);
    return sb.toString();    
  }

  /**
   * Symbols are chosen when their names appear as substrings of the body. The list holds the scope
   * symbols first, in the order the scope generator returns them, then the helper, then matching
   * referenced widget names.
   */
  private List<ISymbol> gatherReferencedSymbols() {
    List<ISymbol> referencedSymbols = new ArrayList<>();
    String bodyText = _source.getBodyText();
    // The candidate symbols come from this element's XML node and its parents.
    List<IScopeSymbol> allPossibleSymbols = new ScopeGenerator().determineSymbolsForElementAndParents(_source.getXmlNode(), true);
    for (IScopeSymbol s : allPossibleSymbols) {
      if (bodyText.contains(s.getName())) {
        referencedSymbols.add(s);
      }
    }

    // The helper is needed when the body calls printContent, because the generated function
    // delegates to it, and also when the body names the helper directly.
    if (bodyText.contains("printContent(") || bodyText.contains(TemplatePanelNode.HELPER_SYMBOL.getName())) {
      referencedSymbols.add(TemplatePanelNode.HELPER_SYMBOL);
    }
    
    // We might need to create a dependency on some ReferencedWidgets that are referenced in this file
    for (ReferencedWidget rw : _source.getChildrenOfType(ReferencedWidget.class)) {
      // Children with a null widget name are skipped. A matching widget enters the params and the
      // render call as a String-typed symbol named after the widget.
      if (rw.getWidget() != null && bodyText.contains(rw.getWidget())) {
        referencedSymbols.add(new Symbol(rw.getWidget(), "java.lang.String"));
      }
    }
    
    return referencedSymbols;
  }  
}
