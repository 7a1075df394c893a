// Stand-in for the codegen host's com.elnovio.pl.codegen.api.ProgressMonitor (outside this project):
// only the members that pcfgen calls.
package com.elnovio.pl.codegen.api;

import java.nio.file.Path;

/**
 * Receives the diagnostics of a generator and the output files it wrote or deleted.
 * Line and column are 0 when unknown.
 */
public interface ProgressMonitor {
  void warn(String message);

  void warn(Path file, int line, int column, String message);

  void error(String message);

  void error(Path file, int line, int column, String message);

  void error(Path file, int line, int column, String message, Throwable cause);

  void registerOutputFile(Path file);

  void registerDeletedFile(Path file);
}
