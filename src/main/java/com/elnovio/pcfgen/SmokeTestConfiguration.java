package com.elnovio.pcfgen;

import com.elnovio.pcfgen.nodes.RangeValue;
import com.elnovio.pcfgen.nodes.TypeKeyValue;
import com.elnovio.pcfgen.nodes.ValueWrapper;

import java.util.Map;
import java.util.Set;

/**
 * An object for containing custom overrides of generated configuration information: the typelist
 * used for pcf:TypeKey value widgets and the typekey ranges that must use a multiselect.
 */
public class SmokeTestConfiguration {
  private Map<String, String> _typelistNamesByElementPath;
  private Set<String> _multiSelects;

  public SmokeTestConfiguration(Map<String, String> typelistNamesByElementPath, Set<String> multiSelects) {
    _typelistNamesByElementPath = typelistNamesByElementPath;
    _multiSelects = multiSelects;
  }

  /**
   * Returns the typelist code to use for the given type key value
   */
  public String getTypeListForValueWidget(TypeKeyValue valueNode) {
    String path = constructPath(valueNode);
    // A missing path only prints a warning, and the method then returns null.
    if (!_typelistNamesByElementPath.containsKey(path))
      System.out.println("PCFTEST WARN: No typelist entry for path '" + path + "'");

    return _typelistNamesByElementPath.get(path);
  }

  /**
   * Returns whether the given typekey range value requires a multiselect
   */
  public boolean isMultiSelect(RangeValue rangeValueNode) {
    // The lookup key is the same dotted path as for typelists, e.g. "Screen.Range".
    return _multiSelects.contains(constructPath(rangeValueNode));
  }

  /**
   * Returns the dot-separated path of ids from the root down to the given node
   */
  private static String constructPath(SmokeTestNode node) {
    StringBuilder sb = new StringBuilder();
    constructPath(node, sb);

    return sb.toString();
  }

  /**
   * Ancestors are appended first, so the path reads from root to leaf. Nodes without an id and
   * ValueWrapper nodes add no segment, but their ancestors still do. For Screen > (wrapper) >
   * Amount the path is "Screen.Amount".
   */
  private static void constructPath(SmokeTestNode node, StringBuilder sb) {
    if (node == null) return;
    constructPath(node.getParent(), sb);

    if (node.getId() == null || node instanceof ValueWrapper)
      return;

    // Dots go only between segments, never in front of the first one.
    if (sb.length() > 0)
      sb.append(".");
    sb.append(node.getId());
  }
}
