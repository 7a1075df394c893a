// Stand-in for the codegen host that runs pcfgen's PCFCombinedCodegen (outside this project): it does the host's
// part only, building a CodegenConfig from its arguments and calling generate().
package com.elnovio.pl.codegen;

import com.elnovio.pcfgen.api.PCFCombinedCodegen;
import com.elnovio.pcfgen.api.internal.DefaultPCFSourceMap;
import com.elnovio.pl.codegen.api.CodegenConfig;
import com.elnovio.pl.codegen.api.ProgressMonitor;
import com.elnovio.pl.codegen.api.SystemOutMonitor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs {@link PCFCombinedCodegen} with arguments given as {@code name=value}: {@code out} (the output folder),
 * {@code src} (the source folders), {@code appCode}, {@code packageName}, {@code fullCodegen}, {@code testCodegen},
 * {@code dependencyTrackingAlgorithm}, {@code locale}, {@code displayPropertiesUri}, {@code rebuild},
 * {@code updated} and {@code deleted} (files). Lists are separated by the platform's path separator.
 */
public class CodegenHost {

  public static void main(String[] args) throws IOException {
    new PCFCombinedCodegen(config(args)).generate();
  }

  /**
   * The {@link CodegenConfig} the host hands the generator for these arguments.
   */
  public static CodegenConfig config(String... args) throws IOException {
    Map<String, String> arguments = new HashMap<>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      arguments.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    ProgressMonitor monitor = new SystemOutMonitor();
    List<Path> srcDirs = paths(arguments.get("src"));
    Path basePath = srcDirs.get(0).toAbsolutePath();
    for (Path srcDir : srcDirs) {
      while (!srcDir.toAbsolutePath().startsWith(basePath)) {
        basePath = basePath.getParent();
      }
    }

    Map<String, Object> parameters = new HashMap<>();
    for (String name : List.of("appCode", "packageName", "dependencyTrackingAlgorithm", "locale", "displayPropertiesUri")) {
      parameters.put(name, arguments.get(name));
    }
    parameters.put("sourceMap", new DefaultPCFSourceMap(arguments.get("appCode"), basePath, srcDirs, null, monitor));
    parameters.put("otherOutputs", new ArrayList<Path>());
    parameters.put("fullCodegen", Boolean.parseBoolean(arguments.get("fullCodegen")));
    parameters.put("testCodegen", Boolean.parseBoolean(arguments.get("testCodegen")));

    return new CodegenConfig(Paths.get(arguments.get("out")), monitor,
        Boolean.parseBoolean(arguments.get("rebuild")), paths(arguments.get("updated")), paths(arguments.get("deleted")),
        parameters);
  }

  private static List<Path> paths(String list) {
    if (list == null) {
      return null;
    }
    List<Path> paths = new ArrayList<>();
    for (String path : list.split(File.pathSeparator)) {
      if (!path.isEmpty()) {
        paths.add(Paths.get(path));
      }
    }
    return paths;
  }
}
