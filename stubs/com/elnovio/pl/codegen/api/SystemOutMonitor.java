// Stand-in for the codegen host's com.elnovio.pl.codegen.api.SystemOutMonitor (outside this project).
package com.elnovio.pl.codegen.api;

import java.nio.file.Path;

/**
 * A {@link ProgressMonitor} that prints every message and every written or deleted file to {@code System.out}.
 */
public class SystemOutMonitor implements ProgressMonitor {
  @Override
  public void warn(String message) {
    System.out.println("WARNING: " + message);
  }

  @Override
  public void warn(Path file, int line, int column, String message) {
    System.out.println("WARNING: " + location(file, line, column) + ": " + message);
  }

  @Override
  public void error(String message) {
    System.out.println("ERROR: " + message);
  }

  @Override
  public void error(Path file, int line, int column, String message) {
    System.out.println("ERROR: " + location(file, line, column) + ": " + message);
  }

  @Override
  public void error(Path file, int line, int column, String message, Throwable cause) {
    error(file, line, column, message);
    cause.printStackTrace(System.out);
  }

  @Override
  public void registerOutputFile(Path file) {
    System.out.println("Wrote " + file);
  }

  @Override
  public void registerDeletedFile(Path file) {
    System.out.println("Deleted " + file);
  }

  private static String location(Path file, int line, int column) {
    return line > 0 ? file + ":" + line + ":" + column : String.valueOf(file);
  }
}
