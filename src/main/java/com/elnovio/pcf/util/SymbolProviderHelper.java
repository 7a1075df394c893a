package com.elnovio.pcf.util;

import com.google.common.base.Strings;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.simplexml.api.IXmlElement;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Queries over PCF elements and the source map: value types, enclosing locations, location return types and the
 * modal variants of sections.
 */
public final class SymbolProviderHelper {
  private SymbolProviderHelper() {
  }

  /** The element's {@code valueType}, {@code java.lang.Object} when it has none. */
  public static String getValueType(IXmlElement<?> valueWidget) {
    String valueType = valueWidget.getAttribute("valueType");
    return Strings.isNullOrEmpty(valueType) ? PCFXmlElementSchema.OBJECT : valueType;
  }

  /**
   * The ids of the locations whose pages can contain the element: its own file's location, or the locations that
   * include its shared section, directly or through other sections. Sorted.
   */
  public static Set<String> getEnclosingLocationIds(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    Set<String> locationIds = new TreeSet<>();
    // An element without a source file has no enclosing locations, so the set stays empty.
    if (element.getParseLocation() == null || element.getParseLocation().getPath() == null) {
      return locationIds;
    }
    // Copied once into a set for the membership test on each visited file.
    Set<Path> locationFiles = new HashSet<>(sourceMap.getLocationFiles());
    Set<Path> visited = new HashSet<>();
    Deque<Path> pending = new ArrayDeque<>();
    pending.add(element.getParseLocation().getPath());
    // Breadth-first walk from the element's file up through the files that include it, until
    // location files are reached.
    while (!pending.isEmpty()) {
      Path file = pending.remove();
      // The visited set stops revisits on include cycles. A file without an id is skipped, and its
      // includers are not followed.
      String id = visited.add(file) ? sourceMap.getIdForPath(file) : null;
      if (id == null) {
        continue;
      }
      // A location file ends its branch; files that include it are not followed.
      if (locationFiles.contains(file)) {
        locationIds.add(id);
      } else {
        pending.addAll(sourceMap.getFilesReferencingSharedSection(id));
      }
    }
    return locationIds;
  }

  /** The {@code returnType} of the location, or null if it declares none. */
  public static String getReturnTypeForLocation(String locationId, IPCFSourceMap sourceMap) {
    // Only the first variant's returnType is read; a location with no variants gives null.
    Iterator<IXmlElement> locations = sourceMap.loadNode(locationId).iterator();
    return locations.hasNext() ? Strings.emptyToNull(locations.next().getAttribute("returnType")) : null;
  }

  /**
   * The modal variants of the section: the one without mode first, then by mode. Empty for an unknown section.
   */
  public static List<IXmlElement> loadNodesOrderedByMode(String sectionId, IPCFSourceMap sourceMap) {
    List<IXmlElement> nodes = new ArrayList<>(sourceMap.loadNode(sectionId));
    // A missing mode sorts as "", ahead of every named mode. List.sort is stable, so variants with
    // equal modes keep the source-map order.
    nodes.sort(Comparator.comparing(node -> Strings.nullToEmpty(node.getAttribute("mode"))));
    return nodes;
  }
}
