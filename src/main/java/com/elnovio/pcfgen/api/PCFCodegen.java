/*
 * Generates smoke test classes for PCF ids and writes them under an output directory, then can
 * prune stale files. run builds every class first. It writes each one only when its bytes differ
 * from what is on disk, and removes the local copy when another output directory already holds an
 * identical file. Afterwards, files in pcftest that this run did not produce, or that belong to
 * deleted ids, can be removed. The Builder gathers the options and can build the source map by
 * scanning directories.
 */
package com.elnovio.pcfgen.api;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.pcfgen.SmokeTestClassGenerator;
import com.elnovio.pcfgen.SmokeTestConfiguration;
import com.elnovio.pcfgen.SmokeTestNode;
import com.elnovio.pcfgen.codegen.CGClass;

import java.io.IOException;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generates smoketest classes from PCF sources.
 */
public class PCFCodegen {
  private static final String PCFTEST_DIR = "pcftest";

  private final IPCFSourceMap _sourceMap;
  private final Map<String, String> _typeLists;
  private final Set<String> _multiSelects;
  /**
   * Null means every top-level id the source map knows.
   */
  private final List<String> _ids;
  /**
   * Null skips the deleted-id cleanup.
   */
  private final List<String> _deletedIds;
  private final boolean _cleanObsolete;
  private final Path _outputPath;
  /**
   * Searched in order; the first one holding a file at the same relative path is the one compared
   * against.
   */
  private final List<Path> _otherOutputs;

  /**
   * Creates a PCFCodegen from a source map and a variety of options.
   *
   * @param sourceMap    an {@link IPCFSourceMap} mapping source files to pcf ids
   * @param typelists    a Map<String,String> specifying which items should be used for a typelist
   * @param multiselects a set containing the ids of all multiselects.
   * @param ids          a list of IDs to load.  These represent the top level PCF ids to generate tests for (with an optional mode).
   * @param deletedIds   a list of deleted ids to remove (with an optional mode)
   * @param cleanObsolete Remove the previously generated smoke tests that were not written in this run.
   * @param outputPath   the location to write the smoketest files to
   * @param otherOutputs other output locations; a file identical to one found there is not written
   */
  public PCFCodegen(IPCFSourceMap sourceMap, Map<String, String> typelists, Set<String> multiselects, List<String> ids, List<String> deletedIds, boolean cleanObsolete, Path outputPath, List<Path> otherOutputs) {
    _sourceMap = sourceMap;
    _typeLists = typelists;
    _multiSelects = multiselects;
    _ids = ids;
    _deletedIds = deletedIds;
    _cleanObsolete = cleanObsolete;
    _outputPath = outputPath;
    _otherOutputs = otherOutputs;
  }

  public void run() throws IOException {
    Path pcftest = _outputPath.resolve(PCFTEST_DIR);
    // Every class is generated before any file is touched, so a failure during generation leaves
    // the output directory unchanged.
    List<CGClass> classes = generateClasses();
    Set<Path> written = Sets.newHashSet();
    for (CGClass topClass : classes) {
      String filePath = topClass.getFilePath();
      Path targetFile = _outputPath.resolve(filePath);
      // Recorded before writing, including files that updateFile removes because another output
      // already holds the same bytes.
      written.add(targetFile);
      updateFile(targetFile, determineParentFile(filePath), topClass.writeClassSource().getBytes(Charsets.UTF_8));
    }

    // Both cleanups run only when pcftest already exists as a directory.
    if (Files.isDirectory(pcftest)) {
      if (_cleanObsolete) {
        cleanObsolete(written);
      }
      if (_deletedIds != null) {
        cleanDeleted();
      }
    }
  }

  /**
   * Walks the whole tree and keys each .pcf file by its path relative to root. Since callers share
   * one map, a later root replaces an earlier file at the same relative path: roots a and b that
   * both hold x/Foo.pcf leave b's copy.
   */
  private static void scanDirectory(final Path root, final Map<String, Path> results) throws IOException {
    Files.walkFileTree(root, new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        if (file.getFileName().toString().endsWith(".pcf")) {
          results.put(root.relativize(file).toString(), file);
        }
        return FileVisitResult.CONTINUE;
      }
    });
  }


  private List<CGClass> generateClasses() throws IOException {
    SmokeTestConfiguration testConfig = new SmokeTestConfiguration(_typeLists, _multiSelects);
    List<CGClass> classes = Lists.newArrayList();
    // With no ids given, every top-level id in the source map is generated.
    final Collection<String> idsToGenerate = _ids == null ? _sourceMap.getAllTopLevelIds() : _ids;
    ISmokeTestNodeMap nodeMap = new SmokeTestNodeMap(_sourceMap);
    for (String pcfId : idsToGenerate) {
      SmokeTestNode node = nodeMap.getNode(pcfId);
      // Ids with no source files are skipped.
      if (node == null) {
        continue;
      }
      SmokeTestClassGenerator gen = new SmokeTestClassGenerator(nodeMap, node, node.getId(), testConfig);

      classes.addAll(gen.generateClasses());

      // Each mode gets its own class, named from the node id and the mode: id Foo with mode
      // "Edit|View" gives Foo_Edit.
      for (SmokeTestNode modalNode : nodeMap.getModalNodes(pcfId)) {
        String modeString = modalNode.getModeString();
        // Only the first of several '|'-separated modes names the class
        if (modeString.contains("|")) {
          modeString = modeString.substring(0, modeString.indexOf('|'));
        }
        gen = new SmokeTestClassGenerator(nodeMap, modalNode, modalNode.getId() + "_" + modeString, testConfig);
        classes.addAll(gen.generateClasses());
      }
    }

    return classes;
  }

  /**
   * Returns the first existing file at the same relative path among the other outputs, or null.
   */
  private Path determineParentFile(String path) {
    if (_otherOutputs != null) {
      for (Path f : _otherOutputs) {
        Path parentFile = f.resolve(path);
        if (Files.exists(parentFile)) {
          return parentFile;
        }
      }
    }
    return null;
  }

  /**
   * Checks only .java files directly inside pcftest, not subdirectories. Matching uses Path
   * equality, so a file survives only if written holds it in the same form the directory stream
   * yields. An iteration failure is unwrapped to its IOException.
   */
  private void cleanObsolete(final Set<Path> processed) throws IOException {
    Path pcftest = _outputPath.resolve(PCFTEST_DIR);
    try {
      try(DirectoryStream<Path> stream = Files.newDirectoryStream(pcftest, FileExtensionFilter.JAVA)) {
        for(Path file : stream) {
          if(!processed.contains(file)) {
            Files.delete(file);
          }
        }
      }
    } catch(DirectoryIteratorException e) {
      throw e.getCause();
    }
  }

  /**
   * For id Foo_Edit the base id is Foo. Files starting with "Foo_Edit." are deleted at once, while
   * files starting with "Foo_" or "Foo." are gathered and deleted only when exactly one is found.
   * So if Foo.java and Foo_View.java remain, both stay; if only Foo.java remains, it is deleted.
   * Files of any extension are considered.
   */
  private void cleanDeleted() throws IOException {
    Path pcftest = _outputPath.resolve(PCFTEST_DIR);
    for(String pcfId : _deletedIds) {
      String baseId = getBaseId(pcfId);
      Set<Path> files = new HashSet<Path>();
      try {
        try(DirectoryStream<Path> stream = Files.newDirectoryStream(pcftest)) {
          for(Path file : stream) {
            String fileName = file.getFileName().toString();
            if(fileName.startsWith(pcfId + ".")) {
              Files.delete(file);
            } else if(fileName.startsWith(baseId + "_") || fileName.startsWith(baseId + ".")) {
              files.add(file);
            }
          }
        }
      } catch(DirectoryIteratorException e) {
        throw e.getCause();
      }

      if(files.size() == 1) {
        for(Path file : files) {
          Files.delete(file);
        }
      }
    }
  }

  /**
   * Accepts entries whose file name ends with the extension, compared case-sensitively.
   */
  private enum FileExtensionFilter implements DirectoryStream.Filter<Path> {
    JAVA(".java"),
    PCF(".pcf");

    private final String _extension;

    FileExtensionFilter(String extension) {
      _extension = extension;
    }

    @Override
    public boolean accept(Path entry) throws IOException {
      return entry.getFileName().toString().endsWith(_extension);
    }
  }

  /**
   * When the parent file holds identical bytes, the local copy is redundant, so it is removed and
   * nothing is written. Otherwise the file is written only when it is missing or differs, which
   * leaves unchanged files and their timestamps alone.
   */
  private static void updateFile(Path path, Path parentModuleFile, byte[] contents) throws IOException {
    boolean isUpToDate = false;

    if (parentModuleFile != null && Files.exists(parentModuleFile)) {
      byte[] parentContents = Files.readAllBytes(parentModuleFile);
      if (Arrays.equals(parentContents, contents)) {
        Files.deleteIfExists(path);
        return;
      }
    }

    if (Files.exists(path)) {
      byte[] current = Files.readAllBytes(path);
      isUpToDate = Arrays.equals(contents, current);
    }

    if (!isUpToDate) {
      Files.createDirectories(path.getParent());
      Files.write(path, contents);
    }
  }

  /**
   * Returns the text before the first '_': "Foo_Edit" gives "Foo". An id with no '_', or one
   * starting with '_', comes back unchanged.
   */
  public static String getBaseId(String pcfId) {
    int i = pcfId.indexOf('_');
    return i > 0 ? pcfId.substring(0, i) : pcfId;
  }


  public static Builder builder() {
    return new Builder();
  }

  /**
   * Options left unset stay null, or false for cleanObsolete, and go straight to the constructor.
   */
  public static class Builder {
    private IPCFSourceMap _sourceMap;
    private Map<String, String> _typeLists;
    private Set<String> _multiSelects;
    private List<String> _ids;
    private List<String> _deletedIds;
    private boolean _cleanObsolete;
    private Path _outputPath;
    private List<Path> _otherOutputs;

    public PCFCodegen build() {
      return new PCFCodegen(_sourceMap, _typeLists, _multiSelects, _ids, _deletedIds, _cleanObsolete, _outputPath, _otherOutputs);
    }

    public Builder withSourceMap(IPCFSourceMap sourceMap) {
      _sourceMap = sourceMap;
      return this;
    }

    /**
     * Scans and parses all sources right away; see scanDirectory for how later directories mask
     * earlier ones.
     */
    public Builder withSourceDirectories(List<Path> sourceDirs) throws IOException {
      Map<String, Path> nonMaskedFiles = new HashMap<>();
      for (Path dir : sourceDirs) {
        scanDirectory(dir, nonMaskedFiles);
      }
      _sourceMap = new DefaultPCFSourceMap(nonMaskedFiles.values());
      return this;
    }

    public Builder withTypeLists(Map<String, String> typeLists) {
      // Guava's copyOf rejects a null map and null keys or values.
      _typeLists = ImmutableMap.copyOf(typeLists);
      return this;
    }

    public Builder withMultiSelects(Collection<String> multiSelects) {
      _multiSelects = ImmutableSet.copyOf(multiSelects);
      return this;
    }

    public Builder withIds(Collection<String> ids) {
      // Null is kept on purpose so that generation covers all ids.
      _ids = ids != null ? ImmutableList.copyOf(ids) : null;
      return this;
    }

    public Builder withDeletedIds(Collection<String> ids) {
      _deletedIds = ids != null ? ImmutableList.copyOf(ids) : null;
      return this;
    }

    public Builder withCleanObsolete(boolean cleanObsolete) {
      _cleanObsolete = cleanObsolete;
      return this;
    }

    public Builder withOutputPath(Path outputPath) {
      _outputPath = outputPath;
      return this;
    }

    public Builder withOtherOutputs(Collection<Path> otherOutputs) {
      _otherOutputs = ImmutableList.copyOf(otherOutputs);
      return this;
    }
  }
}
