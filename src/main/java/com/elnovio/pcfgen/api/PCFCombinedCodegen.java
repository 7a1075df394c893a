/*
 * Drives PCF generation for every file in the affected set: each file is checked for parse and
 * schema errors, for having any modes, and for a node transformation failure, and is then grouped
 * by PCF id so that each id is generated once. Every mode node of that id is verified, its issues
 * are sent to the monitor, and it is passed to each delegate in list order. After the loop, a
 * rebuild removes obsolete output, and otherwise output for deleted files is removed. The delegate
 * list is fixed in the constructor and is the only thing the verification-only factory replaces.
 */
package com.elnovio.pcfgen.api;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.api.IVerifyResults;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.pcfgen.CodegenUtilities;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.api.internal.CodegenDelegate;
import com.elnovio.pcfgen.api.internal.PcfCodegenDelegate;
import com.elnovio.pcfgen.api.internal.PcfTestCodegenDelegate;
import com.elnovio.pcfgen.api.internal.PcfcCodegenDelegate;
import com.elnovio.pcfgen.verifier.PCFVerifier;
import com.elnovio.pcfgen.verifier.VerifyContextImpl;
import com.elnovio.pcfgen.verifier.VerifyResults;
import com.elnovio.pl.codegen.api.CodegenConfig;
import com.elnovio.pl.codegen.api.ProgressMonitor;
import com.elnovio.pl.codegen.api.SystemOutMonitor;
import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexml.api.IXmlElement;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PCFCombinedCodegen extends AbstractPCFCodegen<PCFCombinedCodegen> {

  public static final String APP_CODE_PARAM = "appCode";
  public static final String FULL_CODEGEN_PARAM = "fullCodegen";
  public static final String TEST_CODEGEN_PARAM = "testCodegen";
  public static final String PACKAGE_NAME_PARAM = "packageName";

  /**
   * Read from config; optional, so it may be null when handed to each delegate.
   */
  private String _appCode;
  private boolean _fullCodegen;
  private boolean _testCodegen;
  /**
   * Always starts with the main PCF delegate, then the test delegate if enabled, then the full
   * delegate if enabled; generate calls them in this order for each node.
   */
  private List<CodegenDelegate> _codegenDelegates;

  public PCFCombinedCodegen(CodegenConfig config) {
    super(config);
    _fullCodegen = config.required(Boolean.class, FULL_CODEGEN_PARAM);
    _testCodegen = config.required(Boolean.class, TEST_CODEGEN_PARAM);
    _appCode = config.optional(String.class, APP_CODE_PARAM);
    String packageName = config.optional(String.class, PACKAGE_NAME_PARAM);
    _codegenDelegates = new ArrayList<>();

    _codegenDelegates.add(new PcfCodegenDelegate(_outputPath, packageName, _monitor));

    if (_testCodegen) {
      _codegenDelegates.add(new PcfTestCodegenDelegate(_outputPath, _monitor));
    }
    if (_fullCodegen) {
      _codegenDelegates.add(new PcfcCodegenDelegate(_outputPath, _monitor));
    }
  }

  /**
   * Create a codegen that just verifies the files and does not generate anything.
   */
  @VisibleForTesting
  public static PCFCombinedCodegen forVerificationOnly(CodegenConfig config) {
    // Runs the normal constructor, so the usual delegates are first created and then replaced by a
    // single immutable delegate whose methods do nothing; checks, verification and monitor
    // reporting in generate still happen.
    PCFCombinedCodegen codegen = new PCFCombinedCodegen(config);

    codegen._codegenDelegates =
            ImmutableList.<CodegenDelegate>of(new CodegenDelegate(codegen._outputPath, new SystemOutMonitor() {}) {
              @Override
              public void execute(PCFNode node,
                                  IPCFNodeMap nodeMap,
                                  IPCFSourceMap sourceMap,
                                  String appCode,
                                  Collection<Path> otherOutputs,
                                  ProgressMonitor monitor,
                                  IVerifyResults verifyResults,
                                  Path relativeRoot) throws IOException {
                // do nothing
              }
              @Override
              public void cleanObsolete() throws IOException {
                // do nothing
              }
              @Override
              public void cleanDeleted(Collection<Path> deletedFiles) throws IOException {
                // do nothing
              }
            });

    return codegen;
  }

  @Override
  public void generate() throws IOException {
    // Several files can share one PCF id (one per mode), and loadAllModesForFile returns nodes for
    // the whole id; for example, files A and B with id X: A generates every mode of X, then B
    // still gets its own schema and transformation checks but is skipped here.
    Set<String> processedIds = new HashSet<>();
    for (Path pcfFile : _filesToRegenerate) {
      if (hasFatalSchemaErrors(pcfFile)) {
        continue;
      }

      List<PCFNode> allModes = loadAllModesForFile(pcfFile);
      if (allModes.isEmpty()) {
        _monitor.warn(pcfFile, 0, 0, "No modes were found");
        continue;
      }

      if (hasNodeTransformationException(pcfFile)) {
        continue;
      }

      String pcfId = _sourceMap.getIdForPath(pcfFile);
      if (!processedIds.add(pcfId)) {
        // all modes of this id were already generated
        continue;
      }

      for (PCFNode node : allModes) {
        // A fatal verification result skips only this mode; the other modes of the same id are
        // still generated.
        VerifyResults verifyResults = verifyNode(node, _nodeMap, _monitor);
        if (verifyResults.hasIssues(IssueSeverity.Fatal)) {
          continue;
        }

        Path basePath;
        // This sits outside the delegate try block, so a failed lookup throws
        // IllegalStateException out of generate and stops all remaining files.
        try {
          // getBasePath is looked up reflectively since older source maps do not provide it
          Method getBasePath = _sourceMap.getClass().getMethod("getBasePath");
          basePath = (Path) getBasePath.invoke(_sourceMap);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Unable to execute incremental pcf codegen; Studio 1.12 or higher is required.", e);
        }

        // One catch covers the whole delegate loop, so an exception in one delegate skips the
        // later delegates for this node, is reported to the monitor, and processing moves on to
        // the next node.
        try {
          for (CodegenDelegate delegate : _codegenDelegates) {
            Path relativeRoot = CodegenUtilities.getRelativeRoot(pcfFile, basePath, _otherOutputs);
            delegate.execute(node, _nodeMap, _sourceMap, _appCode, _otherOutputs, _monitor, verifyResults, relativeRoot);
          }
        } catch (Exception e) {
          _monitor.error(node.getParseLocation().getPath(), 0, 0, "An exception occurred during codegen for " + node.getId(), e);
        }
      }
    }

    // Cleanup step
    // Note - if any exceptions happens above, this step will not run.
    if (_rebuild) {
      for (CodegenDelegate delegate : _codegenDelegates) {
        delegate.cleanObsolete();
      }
    }
    else if (_deletedFiles != null) {
      for (CodegenDelegate delegate : _codegenDelegates) {
        delegate.cleanDeleted(_deletedFiles);
      }
    }
  }

  /**
   * The file is mapped to its PCF id, and the result is the nodes for every mode of that id, not
   * just the node from this file.
   */
  private List<PCFNode> loadAllModesForFile(Path pcfFile) {
    String pcfId = _sourceMap.getIdForPath(pcfFile);
    return _nodeMap.getAllNodes(pcfId);
  }
  /**
   * Parse errors are reported and stop the file before schema validation runs; otherwise schema
   * issues are reported as warnings when their severity is Warning and as errors for any other
   * severity, and only a Fatal issue stops the file. If no element is found, schema validation is
   * skipped with a warning and the file goes on.
   */
  private boolean hasFatalSchemaErrors(Path pcfFile) {
    Collection<? extends IVerificationError> parseErrors = _sourceMap.getParseErrorsForFile(pcfFile);
    if (!parseErrors.isEmpty()) {
      for (IVerificationError error : parseErrors) {
        ParseLocation parseLocation = error.getElement().getParseLocation();
        _monitor.error(pcfFile, parseLocation.getLineNumber(), parseLocation.getColumnNumber(),
            error.getLocalizedMessage());
      }
      return true;
    }

    IXmlElement elementForPath = findElementForPath(pcfFile);
    if (elementForPath == null) {
      _monitor.warn(pcfFile, 0, 0, "Unable to load IXmlElement for path " + pcfFile + ", skipping schema validation");
    }
    else {
      IVerifyResults schemaValidationResults = _sourceMap.validateSchema(elementForPath);
      for (IVerificationError issue : schemaValidationResults.getIssues(new IssueSeverity[0])) {
        ParseLocation parseLocation = issue.getElement().getParseLocation();
        if (issue.getSeverity() == IssueSeverity.Warning) {
          _monitor.warn(parseLocation.getPath(), parseLocation.getLineNumber(), parseLocation.getColumnNumber(),
              issue.getLocalizedMessage());
        }
        else {
          _monitor.error(parseLocation.getPath(), parseLocation.getLineNumber(), parseLocation.getColumnNumber(),
              issue.getLocalizedMessage());
        }
      }
      if (schemaValidationResults.hasIssues(IssueSeverity.Fatal)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reports and returns true only when the node map recorded a transformation exception for this
   * file's element; a file whose element cannot be found passes.
   */
  private boolean hasNodeTransformationException(Path pcfFile) {
    IXmlElement elementForPath = findElementForPath(pcfFile);
    if (elementForPath != null) {
      Exception e = _nodeMap.getNodeTransformationException(elementForPath);
      if (e != null) {
        _monitor.error(pcfFile, 0, 0, "An exception occurred during file processing", e);
        return true;
      }
    }
    return false;
  }

  /**
   * Loading by id can return elements from several files with that id; the match is the one whose
   * parse location path equals the given path, or null if none does.
   */
  private IXmlElement findElementForPath(Path pcfFile) {
    String pcfId = _sourceMap.getIdForPath(pcfFile);
    Collection<IXmlElement> elements = _sourceMap.loadNode(pcfId);
    for (IXmlElement element : elements) {
      if (element.getParseLocation().getPath().equals(pcfFile)) {
        return element;
      }
    }
    return null;
  }

  /**
   * Builds a fresh verifier for each node over the shared node map. The issue list is always
   * returned for the fatal check in generate, but it is reported to the monitor only when the
   * node's file name does not start with "Errant_". An issue with no source element is reported
   * through the message-only error call, whether it is a warning or an error.
   */
  private VerifyResults verifyNode(PCFNode node, IPCFNodeMap nodeMap, ProgressMonitor monitor) {
    PCFVerifier verifier = new PCFVerifier(new VerifyContextImpl(nodeMap, null));
    try {
      VerifyResults verifyResults = new VerifyResults();
      verifier.verify(node, verifyResults);

      if (!node.getXmlNode().getParseLocation().getPath().getFileName().toString().startsWith("Errant_")) {
        for (IVerificationError verificationError : verifyResults.getWarnings()) {
          IXmlElement sourceElement = verificationError.getElement();
          if (sourceElement == null) {
            monitor.error(verificationError.getFullMessage());
          } else {
            ParseLocation parseLocation = sourceElement.getParseLocation();
            monitor.warn(parseLocation.getPath(), parseLocation.getLineNumber(), parseLocation.getColumnNumber(),
                    verificationError.getFullMessage());
          }
        }
        for (IVerificationError verificationError : verifyResults.getErrors()) {
          IXmlElement sourceElement = verificationError.getElement();
          if (sourceElement == null) {
            monitor.error(verificationError.getFullMessage());
          } else {
            ParseLocation parseLocation = sourceElement.getParseLocation();
            monitor.error(parseLocation.getPath(), parseLocation.getLineNumber(), parseLocation.getColumnNumber(),
                    verificationError.getFullMessage());
          }
        }
      }

      return verifyResults;
    } catch (Exception e) {
      monitor.error(node.getParseLocation().getPath(), 0, 0, "An exception occurred during verification of "+ node.getId(), e);
      VerifyResults verifyResults = new VerifyResults();
      verifyResults.addError(node, "Java.Web.PCFVerification.UnexpectedException", node.getId(), e.getMessage());
      return verifyResults;
    }
  }
}
