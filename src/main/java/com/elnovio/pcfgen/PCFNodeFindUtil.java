/*
 * Tree-search helpers over PCFNode parent and child links. Single-result searches are depth-first
 * and return the first match or null, and the class-based overloads wrap Predicates.instanceOf and
 * cast the result. Multi-result searches collect matches into a list through a ChildGetter
 * strategy. That strategy chooses between ordinary children and non-custom children, and in the
 * non-custom case it also descends into an Iterator node's iterator entry. findBefore walks
 * backwards through document order, using a reversed descent into each earlier sibling.
 */
package com.elnovio.pcfgen;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.elnovio.pcfgen.nodes.Iterator;

import java.util.ArrayList;
import java.util.List;

public class PCFNodeFindUtil {

  public static <T> T findDescendant(PCFNode root, Class<T> cls) {
    return (T) findDescendant(root, Predicates.instanceOf(cls));
  }

  /**
   * Pre-order search: a child is tested before its own subtree, and the root itself is never
   * tested. For children [A[B], C] where A and B both match, A is returned.
   */
  public static PCFNode findDescendant(PCFNode root, Predicate<? super PCFNode> predicate) {
    for (PCFNode child : root.getChildren()) {
      if (predicate.apply(child)) {
        return child;
      }
      PCFNode match = findDescendant(child, predicate);
      if (match != null) {
        return match;
      }
    }
    return null;
  }

  /**
   * Mirrors findDescendant: children are visited last-to-first and each child's subtree is
   * searched before the child itself, so the latest match in document order wins. For children
   * [A[B], C] where A and B both match, B is returned.
   */
  private static PCFNode findDescendentReverseOrder(PCFNode root, Predicate<? super PCFNode> predicate) {
    for (PCFNode child : Lists.reverse(root.getChildren())) {
      PCFNode match = findDescendentReverseOrder(child, predicate);
      if (match != null) {
        return match;
      }
      if (predicate.apply(child)) {
        return child;
      }
    }
    return null;
  }

  public static <T extends PCFNode> List<T> findDescendants(PCFNode element, Class<T> cls) {
    return (List<T>) (List) findDescendants(element, Predicates.instanceOf(cls));
  }

  public static List<PCFNode> findDescendants(PCFNode element, Predicate<? super PCFNode> predicate) {
    List<PCFNode> result = new ArrayList<>();
    findDescendants(element, NORMAL_GETTER, predicate, result, true);
    return result;
  }

  public static List<PCFNode> findNonCustomDescendants(PCFNode element, Predicate<? super PCFNode> predicate) {
    List<PCFNode> result = new ArrayList<>();
    findDescendants(element, NON_CUSTOM_GETTER, predicate, result, true);
    return result;
  }

  /**
   * Matches are added in pre-order. allowNested decides whether the subtree of a matching node is
   * searched as well; both public callers pass true, so matches nested inside matches are
   * included.
   */
  private static void findDescendants(PCFNode element, ChildGetter getter, Predicate<? super PCFNode> predicate, List<PCFNode> result, boolean allowNested) {
    for (PCFNode child : getter.getChildren(element)) {
      if (predicate.apply(child)) {
        result.add(child);
        if (allowNested) {
          findDescendants(child, getter, predicate, result, allowNested);
        }
      } else {
        findDescendants(child, getter, predicate, result, allowNested);
      }
    }

    // The iterator entry is searched after the ordinary children and only by the non-custom
    // getter, so its matches come last in the result.
    if (getter.includeIterator() && element instanceof Iterator) {
      findDescendants(((Iterator) element).getIteratorEntry(), getter, predicate, result, allowNested);
    }
  }

  private static final ChildGetter NORMAL_GETTER = new ChildGetter() {
    @Override
    public Iterable<PCFNode> getChildren(PCFNode element) {
      return element.getChildren();
    }

    @Override
    public boolean includeIterator() {
      return false;
    }
  };

  private static final ChildGetter NON_CUSTOM_GETTER = new ChildGetter() {
    @Override
    public Iterable<PCFNode> getChildren(PCFNode element) {
      return element.getNonCustomChildren();
    }

    @Override
    public boolean includeIterator() {
      return true;
    }
  };

  public static List<PCFNode> findChildren(PCFNode root, Predicate<? super PCFNode> predicate) {
    List<PCFNode> matches = new ArrayList<>();
    for (PCFNode child : root.getChildren()) {
      if (predicate.apply(child)) {
        matches.add(child);
      }
    }
    return matches;
  }

  public static <T> T findAncestor(PCFNode root, Class<T> cls) {
    return (T) findAncestor(root, Predicates.instanceOf(cls));
  }

  public static PCFNode findAncestor(PCFNode root, Predicate<? super PCFNode> predicate) {
    for (PCFNode parent = root.getParent(); parent != null; parent = parent.getParent()) {
      if (predicate.apply(parent)) {
        return parent;
      }
    }
    return null;
  }

  public static <T> T findLeftSibling(PCFNode element, Class<T> cls) {
    return (T) findLeftSibling(element, Predicates.instanceOf(cls));
  }

  public static PCFNode findLeftSibling(PCFNode element, Predicate<? super PCFNode> predicate) {
    PCFNode parent = element.getParent();
    if (parent == null) {
      return null;
    }
    // Scans nearest-first. If element is not in its parent's list, indexOf gives -1, the start
    // index is -2, and the loop body never runs.
    for (int i = parent.getChildren().indexOf(element) - 1; i >= 0; i--) {
      PCFNode leftSibling = parent.getChildren().get(i);
      if (predicate.apply(leftSibling)) {
        return leftSibling;
      }
    }
    return null;
  }

  public static <T extends PCFNode> T findRightSibling(PCFNode element, Class<T> cls) {
    return (T) findRightSibling(element, Predicates.instanceOf(cls));
  }

  public static PCFNode findRightSibling(PCFNode element, Predicate<? super PCFNode> predicate) {
    PCFNode parent = element.getParent();
    if (parent == null) {
      return null;
    }
    int numParentChildren = parent.getChildren().size();
    for (int i = parent.getChildren().indexOf(element) + 1; i < numParentChildren; i++) {
      PCFNode rightSibling = parent.getChildren().get(i);
      if (predicate.apply(rightSibling)) {
        return rightSibling;
      }
    }
    return null;
  }

  public static PCFNode findChild(PCFNode element, Predicate<? super PCFNode> predicate) {
    for (PCFNode child : element.getChildren()) {
      if (predicate.apply(child)) {
        return child;
      }
    }
    return null;
  }

  /**
   * Returns the nearest matching node before element in document order. It checks each earlier
   * sibling from nearest to farthest, looking in that sibling's subtree (latest first) before the
   * sibling itself. It then checks the parent, and then repeats the same search from the parent.
   * The result is null once the root is passed without a match.
   */
  public static PCFNode findBefore(PCFNode element, Predicate<? super PCFNode> predicate) {
    PCFNode parent = element.getParent();
    if (parent == null) {
      return null;
    }
    for (int i = parent.getChildren().indexOf(element) - 1; i >= 0; i--) {
      PCFNode leftSibling = parent.getChildren().get(i);
      PCFNode descendentOfLeftSibling = findDescendentReverseOrder(leftSibling, predicate);
      if (descendentOfLeftSibling != null) {
        return descendentOfLeftSibling;
      }
      if (predicate.apply(leftSibling)) {
        return leftSibling;
      }
    }
    // In pre-order a parent precedes all its children, so it is tested only after every left
    // sibling and its subtree has failed.
    if (predicate.apply(parent)) {
      return parent;
    }
    return findBefore(parent, predicate);
  }

  /**
   * Lets one traversal serve both full and non-custom searches; includeIterator adds an Iterator's
   * entry as an extra subtree to search.
   */
  private interface ChildGetter {
    Iterable<PCFNode> getChildren(PCFNode element);

    boolean includeIterator();
  }
}
