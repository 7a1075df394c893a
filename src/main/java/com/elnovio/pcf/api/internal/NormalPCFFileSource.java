/*
 * Supplies a file on disk to PCFFileSource.parseFile, which opens a new stream for each parse and
 * closes it itself.
 */
package com.elnovio.pcf.api.internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A PCF file read from disk.
 */
public class NormalPCFFileSource extends PCFFileSource {
  private final Path _file;

  public NormalPCFFileSource(Path file) {
    _file = file;
  }

  @Override
  public Path getPath() {
    return _file;
  }

  @Override
  protected InputStream openStream() throws IOException {
    return Files.newInputStream(_file);
  }
}
