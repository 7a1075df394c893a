package com.elnovio.pcfgen;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGOptions;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.api.internal.DefaultPCFSourceMap;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A Test Code Generator (TCG) main.  This TCG generates a parallel source
 * structure containing runtime representations of all PCF structures used
 * to generate smoke tests.
 */
public class PCFTestCodeGeneratorMain {
  /**
   * Application code passed to the source map and to every class generator.
   */
  private static final String APP_CODE = "cc";

  public static void main(String[] args) throws IOException {
    long start = System.currentTimeMillis();

    // Locate and read all pcfs, creating nodes in memory
    IPCFSourceMap sourceMap = new DefaultPCFSourceMap(APP_CODE, Paths.get(root()), locateFiles(), null, null);
    IPCFNodeMap nodeMap = new PCFNodeMap(sourceMap);

    // For each top-level pcf, create the classes that implement the pcf nodes
    List<SmokeTestClassGenerator> classesToGenerate = new ArrayList<SmokeTestClassGenerator>();
    // The LinkedHashSet drops repeated ids and keeps the order of first appearance, so each
    // top-level pcf gets exactly one generator.
    for (String pcfId : new LinkedHashSet<>(PCFUtil.getPCFIds(sourceMap.getTopLevelFiles(), sourceMap))) {

      PCFNode node = nodeMap.getNode(pcfId);
      classesToGenerate.add(new SmokeTestClassGenerator(nodeMap, node, node.getId(), APP_CODE));

      // For every modal flavor, create those classes as well
      for (PCFNode modalNode : nodeMap.getModalNodes(pcfId)) {
        // For modes "Edit|View" only "Edit" is kept, so the class id becomes "<id>_Edit".
        String modeString = modalNode.getModes().toString();
        if (modeString.contains("|")) {
          // Only the first of several modes is used
          modeString = modeString.substring(0, modeString.indexOf('|'));
        }

        classesToGenerate.add(new SmokeTestClassGenerator(nodeMap, modalNode, modalNode.getId() + "_" + modeString, APP_CODE));
      }
    }

    // Actually write all those classes out as files, updating only changed files
    writeGeneratedFiles(classesToGenerate);

    long end = System.currentTimeMillis();
    long timeInMs = end - start;
    // Dividing by 1000.0 keeps the fraction, so 2345 ms prints as "2.345s".
    System.out.println("Completed in " + timeInMs / 1000.0 + "s");
  }

  /**
   * The root of the source tree; the system property pcfgen.root points it at another folder.
   */
  private static String root() {
    // This default is used when the property is unset.
    return System.getProperty("pcfgen.root", "C:/projects/e-pl-tng");
  }

  /**
   * Loads a list of file handles for all pcf files that must be generated.
   */
  private static List<Path> locateFiles() throws IOException {
    long start = System.currentTimeMillis();

    // The order matters. A later directory replaces an earlier file with the same relative path,
    // so cc and test pcfs mask platform ones.
    String[] paths = new String[]{root() + "/platform/pl/config/web/pcf",
        root() + "/app-cc/cc/config/web/pcf",
        root() + "/app-cc/cc-gunit/config/web/pcf",
        root() + "/app-cc/cc-test/config/web/pcf"};
    Map<String, Path> nonMaskedFiles = Maps.newHashMap();
    for (String dir : paths) {
      scanDirectory(Paths.get(dir), nonMaskedFiles);
    }

    long end = System.currentTimeMillis();
    System.out.println("Read all files in " + (end - start) + "ms");

    // The list follows HashMap order, not scan order.
    return Lists.newArrayList(nonMaskedFiles.values());
  }


  /**
   * Collects all pcf files under the given directory into the given output map, keyed by the relative pcf path.
   */
  private static void scanDirectory(final Path root, final Map<String, Path> results) throws IOException {
    Files.walkFileTree(root, new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        if (file.getFileName().toString().endsWith(".pcf")) {
          // The key is relative to the scanned directory, so "a/B.pcf" under two roots collides
          // and the last one scanned wins.
          results.put(root.relativize(file).toString(), file);
        }
        return FileVisitResult.CONTINUE;
      }
    });
  }

  /**
   * Returns the path of the given directory relative to the given root.
   */
  private static String relativePath(URI root, File dir) {
    return root.relativize(dir.toURI()).getPath();
  }


  /**
   * For each class, update its filesystem entry if contents have changed.
   */
  private static void writeGeneratedFiles(List<SmokeTestClassGenerator> generators) throws IOException {
    int javaCount = 0;
    int topLevelClasses = 0;
    int enhancementCount = 0;

    // Java and Gosu output currently share one root, so the choice below does not change the
    // folder.
    File gosuRootDir = new File(root() + "/app-cc/cc-test/generated");
    File javaRootDir = new File(root() + "/app-cc/cc-test/generated");

    for (SmokeTestClassGenerator gen : generators) {
      List<CGClass> topLevel = gen.generateClasses();
      for (CGClass top : topLevel) {
        File outDir = top instanceof CGJavaClass ? javaRootDir : gosuRootDir;
        CGContext context = new CGContext(top, new CGOptions().withUseImports(true));
        top.writeClassSource(context);
        updateFile(new File(outDir, top.getFilePath()), context.getCode());
        // Gosu classes are counted and reported as enhancements.
        if (top instanceof CGGosuClass) {
          enhancementCount++;
        }
        if (top instanceof CGJavaClass) {
          javaCount++;
        }
        // Names containing "_gw_" are not counted as top level.
        if (!top.getName().contains("_gw_")) {
          topLevelClasses++;
        }
      }
    }

    System.out.println("Generated " + javaCount + " Java files");
    System.out.println(topLevelClasses + " were top level");
    System.out.println("Generated " + enhancementCount + " Gosu files");
  }

  /**
   * Write a file to disk, but only if it is new or has changed
   */
  private static void updateFile(File file, String contents) throws IOException {
    // Check to see if file is new or has changed
    boolean isChanged = false;
    boolean isNew = false;
    // Unchanged files are not rewritten, which keeps their timestamps.
    if (file.exists()) {
      String current = com.google.common.io.Files.toString(file, Charsets.UTF_8);
      isChanged = !current.equals(contents);
    } else {
      isNew = true;
    }

    if (isNew || isChanged) {
      if (isNew) {
        System.out.println("NEW: " + file.getAbsolutePath());
      } else {
        System.out.println("CHANGED: " + file.getAbsolutePath());
      }

      // This creates any missing package directories for new files.
      file.getParentFile().mkdirs();
      // Read-only existing files are made writable so the write does not fail.
      file.setWritable(true);
      com.google.common.io.Files.write(contents, file, Charsets.UTF_8);
    }
  }
}
