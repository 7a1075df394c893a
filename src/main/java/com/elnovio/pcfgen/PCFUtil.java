/*
 * Code-generation helpers for PCF nodes: mapping source paths to PCF ids, annotating generated
 * classes with their source location, and converting PCF type names, including block types, into
 * code-generation types. Block parameters without a name receive generated names that are unique
 * within the block, so every parameter can be declared.
 */
package com.elnovio.pcfgen;

import com.google.common.base.Strings;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.types.CGType;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.util.BlockTypeName;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNames;
import com.elnovio.simplexml.ParseLocation;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PCFUtil {

  public static List<String> getPCFIds(Collection<Path> paths, IPCFSourceMap sourceMap) {
    if(paths == null) {
      return Collections.emptyList();
    }

    List<String> ids = new ArrayList<>();
    for(Path path : paths) {
      // Null paths yield an empty list. Each id is added as returned, including null, which keeps
      // ids aligned with paths by position.
      ids.add(sourceMap.getIdForPath(path));
    }
    return ids;
  }

  public static void addGeneratedAnnotation(CGClass cgClass, PCFNode node) {
    ParseLocation parseLocation = node.getParseLocation();
    String path = "";
    if(parseLocation != null) {
      path = parseLocation.getPath().toString();
      // Backslashes become slashes so the search also matches Windows paths. For example,
      // "C:\proj\config\web\pcf\A.pcf" becomes "config/web/pcf/A.pcf", while a path without
      // "config/web" reduces to its file name, "A.pcf".
      path = path.replace("\\", "/");
      int beginIndex = path.indexOf("config/web");
      if( beginIndex >= 0 ) {
        path = path.substring(beginIndex);
      } else {
        path = parseLocation.getPath().getFileName().toString();
      }
    }
    Class<?> generatedCls;
    try {
      // The annotation class is looked up by name, so this works whether or not
      // javax.annotation.Generated is on the runtime classpath; when it is absent, no annotation
      // is added.
      generatedCls = Class.forName("javax.annotation.Generated");
    } catch( ClassNotFoundException e ) {
      generatedCls = null;
    }

    if( generatedCls != null ) {
      // date is set to an empty literal rather than a timestamp, comments carries the reduced
      // source path, and value names the generator class.
      cgClass.annotate(CGUtil.type(generatedCls.getName()))
          .arg("comments", CGUtil.lit(path))
          .arg("date", CGUtil.lit(""))
          .arg("value", CGUtil.lit(PCFClassGenerator.class.getName()));
    }
  }

  public static CGType typeNameToCGType(TypeName type) {
    // Block types recurse on the return type and on each parameter type. Void maps to null, and
    // every other type becomes a named type built from its string form.
    if (type instanceof BlockTypeName) {
      BlockTypeName blockTypeName = (BlockTypeName) type;

      // Names are assigned up front for the whole block, so generated names cannot clash with
      // explicit ones.
      BlockParameterNames names = new BlockParameterNames(blockTypeName);
      List<CGParameter> cgParameters = new ArrayList<>();
      for (BlockTypeName.BlockParameter blockParameter : blockTypeName.getBlockParameters()) {
        cgParameters.add(new CGParameter(
            names.getName(blockParameter),
            typeNameToCGType(blockParameter.getTypeName())
        ));
      }

      return CGUtil.blockType(
          typeNameToCGType(blockTypeName.getReturnType()),
          cgParameters.toArray(new CGParameter[cgParameters.size()])
      );
    } else if (TypeNames.VOID.equals(type)) {
      return null;
    } else {
      return CGUtil.type(type.toString());
    }
  }

  private static class BlockParameterNames {
    private final BiMap<BlockTypeName.BlockParameter, String> _namesByParameter;

    public BlockParameterNames(BlockTypeName blockTypeName) {
      HashBiMap map = HashBiMap.create();
      for (BlockTypeName.BlockParameter parameter : blockTypeName.getBlockParameters()) {
        if (!Strings.isNullOrEmpty(parameter.getName())) {
          // A BiMap rejects a value that is already present, so two parameters with the same
          // explicit name make put throw IllegalArgumentException.
          map.put(parameter, parameter.getName());
        }
      }

      // One counter is shared across all unnamed parameters. With a named parameter "p1" and two
      // unnamed ones, the unnamed ones get p2 and p3.
      AtomicInteger count = new AtomicInteger(1);
      for (BlockTypeName.BlockParameter parameter : blockTypeName.getBlockParameters()) {
        if (Strings.isNullOrEmpty(parameter.getName())) {
          // inverse().keySet() is a live view of the names already taken, including names
          // generated earlier in this loop.
          map.put(parameter, nextUniqueName(map.inverse().keySet(), count));
        }
      }

      _namesByParameter = map;
    }

    private String nextUniqueName(Set<String> alreadyPresent, AtomicInteger count) {
      String candidateName;
      do {
        candidateName = "p" + count.getAndIncrement();
      } while(alreadyPresent.contains(candidateName));
      return candidateName;
    }

    public String getName(BlockTypeName.BlockParameter parameter) {
      return _namesByParameter.get(parameter);
    }
  }
}
