// Stand-in for the codegen host's com.elnovio.pl.codegen.api.CodegenConfig (outside this project):
// only the members that pcfgen calls, plus a constructor for whoever runs a generator.
package com.elnovio.pl.codegen.api;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;

/**
 * What the host hands a {@link CodeGenerator}: the output directory, the monitor, whether this is a full rebuild,
 * the changed and deleted source files ({@code null} when unknown) and named parameters.
 */
public class CodegenConfig {
  private final Path _outputDir;
  private final ProgressMonitor _monitor;
  private final boolean _rebuild;
  private final Collection<Path> _updatedFiles;
  private final Collection<Path> _deletedFiles;
  private final Map<String, Object> _parameters;

  public CodegenConfig(Path outputDir, ProgressMonitor monitor, boolean rebuild, Collection<Path> updatedFiles,
                       Collection<Path> deletedFiles, Map<String, Object> parameters) {
    _outputDir = outputDir;
    _monitor = monitor;
    _rebuild = rebuild;
    _updatedFiles = updatedFiles;
    _deletedFiles = deletedFiles;
    _parameters = parameters;
  }

  /**
   * @throws IllegalArgumentException if the parameter is absent or not of the given type
   */
  public <T> T required(Class<T> type, String name) {
    T value = optional(type, name);
    if (value == null) {
      throw new IllegalArgumentException("Missing codegen parameter " + name);
    }
    return value;
  }

  /**
   * @return the parameter, or null if absent
   * @throws IllegalArgumentException if the parameter is not of the given type
   */
  public <T> T optional(Class<T> type, String name) {
    Object value = _parameters.get(name);
    if (value != null && !type.isInstance(value)) {
      throw new IllegalArgumentException("Codegen parameter " + name + " is not a " + type.getName() + ": " + value);
    }
    return type.cast(value);
  }

  public boolean isRebuild() {
    return _rebuild;
  }

  public Path getOutputDir() {
    return _outputDir;
  }

  public ProgressMonitor getMonitor() {
    return _monitor;
  }

  public Collection<Path> getUpdatedFiles() {
    return _updatedFiles;
  }

  public Collection<Path> getDeletedFiles() {
    return _deletedFiles;
  }
}
