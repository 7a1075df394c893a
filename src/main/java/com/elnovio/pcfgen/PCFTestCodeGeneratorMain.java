package com.elnovio.pcfgen;

import com.google.common.base.Charsets;
import com.google.common.collect.Maps;
import com.elnovio.pcfgen.api.DefaultPCFSourceMap;
import com.elnovio.pcfgen.api.IPCFSourceMap;
import com.elnovio.pcfgen.api.ISmokeTestNodeMap;
import com.elnovio.pcfgen.api.SmokeTestNodeMap;
import com.elnovio.pcfgen.codegen.CGClass;
import com.elnovio.pcfgen.codegen.CGElement;
import com.elnovio.pcfgen.codegen.CGEnhancement;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * A Test Code Generator (TCG) main.  This TCG generates a parallel source
 * structure containing runtime representations of all PCF structures used
 * to generate smoke tests.
 */
public class PCFTestCodeGeneratorMain {

  public static void main(String[] args) throws IOException {
    long start = System.currentTimeMillis();

    // Locate and read all pcfs, creating nodes in memory
    IPCFSourceMap sourceMap = new DefaultPCFSourceMap(locateFiles());
    ISmokeTestNodeMap nodeMap = new SmokeTestNodeMap(sourceMap);

    // Load any custom test configuration data into one object
    SmokeTestConfiguration smokeTestConfiguration = new SmokeTestConfiguration(loadTypelistProperties(), loadMultiselectProperties());

    // For each top-level pcf, create the classes that implement the pcf nodes
    List<SmokeTestClassGenerator> classesToGenerate = new ArrayList<SmokeTestClassGenerator>();
    for (String pcfId : sourceMap.getAllTopLevelIds()) {

      SmokeTestNode node = nodeMap.getNode(pcfId);
      classesToGenerate.add(new SmokeTestClassGenerator(nodeMap, node, node.getId(), smokeTestConfiguration));

      // For every modal flavor, create those classes as well
      for (SmokeTestNode modalNode : nodeMap.getModalNodes(pcfId)) {
        String modeString = modalNode.getModeString();
        if (modeString.contains("|")) {
          // Only the first of several modes is used
          modeString = modeString.substring(0, modeString.indexOf('|'));
        }

        classesToGenerate.add(new SmokeTestClassGenerator(nodeMap, modalNode, modalNode.getId() + "_" + modeString, smokeTestConfiguration));
      }
    }

    // Actually write all those classes out as files, updating only changed files
    writeGeneratedFiles(classesToGenerate);

    long end = System.currentTimeMillis();
    long timeInMs = end - start;
    System.out.println("Completed in " + timeInMs / 1000.0 + "s");
  }

  /**
   * Loads a list of file handles for all pcf files that must be generated.
   */
  private static Iterable<Path> locateFiles() throws IOException {
    long start = System.currentTimeMillis();

    String[] paths = new String[]{"C:/projects/e-pl-tng/platform/pl/config/web/pcf",
        "C:/projects/e-pl-tng/app-cc/cc/config/web/pcf",
        "C:/projects/e-pl-tng/app-cc/cc-gunit/config/web/pcf",
        "C:/projects/e-pl-tng/app-cc/cc-test/config/web/pcf"};
    Map<String, Path> nonMaskedFiles = Maps.newHashMap();
    for (String dir : paths) {
      scanDirectory(Paths.get(dir), nonMaskedFiles);
    }

    long end = System.currentTimeMillis();
    System.out.println("Read all files in " + (end - start) + "ms");

    return nonMaskedFiles.values();
  }


  /**
   * Loads any custom configuration info describing typekey values for value widgets
   *
   */
  private static Map<String, String> loadTypelistProperties() {
    String path = "C:/projects/e-pl-tng/app-cc/cc-test/config/smoketests/typelists.properties";

    try {
      Properties properties = new Properties();
      properties.load(new FileInputStream(path));
      return Maps.fromProperties(properties);

    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Loads any custom configuration info describing typekey ranges that must use a multiselect instead of a singleselect.
   *
   */
  private static Set<String> loadMultiselectProperties() {
    String path = "C:/projects/e-pl-tng/app-cc/cc-test/config/smoketests/multiselects.properties";

    try {
      Properties properties = new Properties();
      properties.load(new FileInputStream(path));
      return new HashSet<String>((Set) properties.keySet());

    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Collects all pcf files under the given directory into the given output map, keyed by the relative pcf path.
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
    int couldBePrunedCount = 0;
    int topLevelClasses = 0;
    int enhancementCount = 0;

    File gosuRootDir = new File("C:/projects/e-pl-tng/app-cc/cc-test/generated");
    File javaRootDir = new File("C:/projects/e-pl-tng/app-cc/cc-test/generated");

    for (SmokeTestClassGenerator gen : generators) {
      List<CGClass> topLevel = gen.generateClasses();
      for (CGClass top : topLevel) {
        File outDir = top.getTargetLanguage() == CGElement.LanguageType.Java ? javaRootDir : gosuRootDir;
        updateFile(new File(outDir, top.getFilePath()), top.writeClassSource());
        if (top instanceof CGEnhancement) {
          enhancementCount++;
        }
        if (top.getTargetLanguage() == CGElement.LanguageType.Java) {
          javaCount++;
        }
        if (top.maybeCouldBePruned()) {
          couldBePrunedCount++;
        }
        if (!top.getRelativeName().contains("_gw_")) {
          topLevelClasses++;
        }
      }
    }

    System.out.println("Generated " + javaCount + " Java files");
    System.out.println("Perhaps " + couldBePrunedCount + " could be pruned");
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

      file.getParentFile().mkdirs();
      file.setWritable(true);
      com.google.common.io.Files.write(contents, file, Charsets.UTF_8);
    }
  }
}
