/*
 * Holds the shared setup for PCF code generators and does all of it in the constructor from one
 * CodegenConfig: it initializes the display properties bundle, reads the source map and file
 * lists, builds a node map over the source map and computes which files need regenerating.
 * Subclasses read the protected fields from their own generate step, so everything here is ready
 * before any subclass constructor code runs. The self-referencing type parameter lets subclasses
 * name their own type.
 */
package com.elnovio.pcfgen.api;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.util.LocaleUtil;
import com.elnovio.pcfgen.CodegenUtilities;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNodeMap;
import com.elnovio.pcfgen.dependencytracking.DependencyTracker;
import com.elnovio.pl.codegen.api.CodeGenerator;
import com.elnovio.pl.codegen.api.CodegenConfig;
import com.elnovio.pl.codegen.api.ProgressMonitor;
import com.elnovio.pl.pli18n.api.PropertiesBundleFactory;

import java.nio.file.Path;
import java.util.Collection;

/**
 * Contains the standard inputs to the PCF code generators. These parameters represent the CodegenConfig
 * structure.
 *
 * The PCFNodeMap is the single source of information to query for PCF config structure. This map augments
 * the source map with a context-sensitive, indexing and cross-reference structure for answering
 * all questions pertaining to PCF config.
 */
public abstract class AbstractPCFCodegen<T extends AbstractPCFCodegen<T>> implements CodeGenerator
  {
  /**
   * Config keys passed to CodegenConfig.required or optional; the locale and display-properties
   * keys are read only when the properties bundle is set up.
   */
  public static final String SOURCE_MAP_PARAM = "sourceMap";
  public final static String OTHER_OUTPUTS_PARAM = "otherOutputs";
  public final static String DEPENDENCY_TRACKING_ALGORITHM = "dependencyTrackingAlgorithm";
  public static final String LOCALE = "locale";
  public static final String DISPLAY_PROPERTIES_URI = "displayPropertiesUri";

  protected final IPCFSourceMap _sourceMap;
  protected final Collection<Path> _updatedFiles;
  protected final Collection<Path> _deletedFiles;
  protected final Collection<Path> _otherOutputs;
  protected final Collection<Path> _filesToRegenerate;

  protected final IPCFNodeMap _nodeMap;
  protected Path _outputPath;
  protected boolean _rebuild;
  protected ProgressMonitor _monitor;
  protected CodegenUtilities.Utility _codegenUtility;

  public AbstractPCFCodegen( CodegenConfig config )
    {
    // Runs first, so the properties bundle is initialized before the node map and dependency
    // tracking below are built.
    initializePropertiesBundle(config);
    _rebuild = config.isRebuild();
    _sourceMap = config.required( IPCFSourceMap.class, SOURCE_MAP_PARAM );
    _deletedFiles = config.getDeletedFiles();
    _otherOutputs = config.required( Collection.class, OTHER_OUTPUTS_PARAM );

    _outputPath = config.getOutputDir();
    _monitor = config.getMonitor();

    //noinspection unchecked
    _nodeMap = new PCFNodeMap( _sourceMap );

    Collection<Path> updatedFiles = config.getUpdatedFiles();
    // When the config gives no updated files, every top-level file of the source map is treated as
    // updated, so the dependency tracker starts from the whole set.
    _updatedFiles = updatedFiles != null ? updatedFiles : _sourceMap.getTopLevelFiles();
    String dependencyTrackingAlgorithm = config.optional(String.class, DEPENDENCY_TRACKING_ALGORITHM);
    // Without an explicit algorithm the "full" one is used; any other string must match an
    // AlgorithmType constant name exactly, or Enum.valueOf throws IllegalArgumentException and
    // construction fails.
    if (dependencyTrackingAlgorithm == null)
      {
      dependencyTrackingAlgorithm = "full";
      }
    // Computed once here from the node map and the updated and deleted files; subclasses iterate
    // this collection when generating.
    _filesToRegenerate = DependencyTracker.computeAffectedFiles(_nodeMap, _updatedFiles, _deletedFiles, DependencyTracker.AlgorithmType.valueOf(dependencyTrackingAlgorithm));

    //noinspection unchecked
    _codegenUtility = CodegenUtilities.get( this.getClass(), _outputPath );
    }

  private void initializePropertiesBundle(CodegenConfig config)
    {
    String localeName = config.optional(String.class, LOCALE);
    String displayPropertiesUriString = config.optional(String.class, DISPLAY_PROPERTIES_URI);
    // Both values are optional, so either may be null when handed to the LocaleUtil conversions.
    PropertiesBundleFactory.init(LocaleUtil.stringToLocale(localeName), LocaleUtil.stringToPath(displayPropertiesUriString));
    }
  }
