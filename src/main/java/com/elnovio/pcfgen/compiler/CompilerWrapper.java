/*
 * Verifies a PCF node tree and compiles it only when no errors are recorded, then bundles the
 * compiled config, the generated expressions class and the templates into a CompilationResults.
 * The verifier and compiler are both built once from the same node map, so one wrapper serves
 * repeated calls against that map. Callers should check wasSuccessful before reading the other
 * results, because on any error path the three outputs are null and only the verify results are
 * set.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ScopeClassGenerator;
import com.elnovio.pcfgen.verifier.PCFVerifier;
import com.elnovio.pcfgen.verifier.VerifyContextImpl;
import com.elnovio.pcfgen.verifier.VerifyResults;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

/**
 * Verifies a PCF node and compiles it, returning the compiled config, the expressions class and templates.
 */
public class CompilerWrapper {
  private PCFCompiler _compiler;
  private PCFVerifier _verifier;
  @SuppressWarnings({"UnusedDeclaration"})
  private ScopeClassGenerator _scopeGenerator = new ScopeClassGenerator ();


  public CompilerWrapper (IPCFNodeMap nodeMap, Path relativeRoot, Collection<Path> otherOutputs) {
    _verifier = new PCFVerifier(new VerifyContextImpl(nodeMap, null));
    _compiler = new PCFCompiler(nodeMap, relativeRoot, otherOutputs);
  }

  public CompilationResults verifyAndCompile(PCFNode root) {
    VerifyResults verifyResults = new VerifyResults();
    _verifier.verify(root, verifyResults);
    if (verifyResults.hasErrors()) {
      // Compilation is skipped entirely when verification failed, so the compiler never sees a
      // tree with known errors.
      return new CompilationResults(null, null, null, verifyResults);
    }

    SerializedConfigObject compiledPcf = _compiler.compile(root);

    if (verifyResults.hasErrors()) {
      return new CompilationResults(null, null, null, verifyResults);
    }

    // The class and templates are read from the compiler only after compile has run on this root.
    return new CompilationResults(compiledPcf, _compiler.getMainWrapperClass(), _compiler.getTemplates(), verifyResults);
  }

  public static class CompilationResults {
    private SerializedConfigObject _compiledPcf;
    private CGGosuClass _expressionsClass;
    private List<CGGosuTemplate> _templates;
    private VerifyResults _verifyResults;

    public CompilationResults(SerializedConfigObject compiledPcf, CGGosuClass expressionsClass,
        List<CGGosuTemplate> templates,
        VerifyResults verifyResults) {
      _compiledPcf = compiledPcf;
      _expressionsClass = expressionsClass;
      _templates = templates;
      _verifyResults = verifyResults;
    }

    /**
     * Success is judged solely by a non-null compiled config, and both error paths pass null here.
     */
    public boolean wasSuccessful() {
      return _compiledPcf != null;
    }

    public SerializedConfigObject getCompiledPcf() {
      return _compiledPcf;
    }

    public CGGosuClass getExpressionsClass() {
      return _expressionsClass;
    }

    public VerifyResults getVerifyResults() {
      return _verifyResults;
    }

    public List<CGGosuTemplate> getTemplates() {
      return _templates;
    }

  }
}
