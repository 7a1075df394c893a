/*
 * Guava predicates over PCFNode. The stateless predicates are shared singletons, while id-based
 * predicates are created per call and compare ids with Objects.equals.
 */
package com.elnovio.pcfgen;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.nodes.ValueWidget;

import java.util.Objects;

import javax.annotation.Nullable;

public class PCFNodePredicates {

  private static final Predicate<PCFNode> IS_NOT_VALUE_WIDGET = new Predicate<PCFNode>() {
    @Override
    public boolean apply(@Nullable PCFNode node) {
      // A null node is not an instance of ValueWidget, so null yields true here.
      return !(node instanceof ValueWidget);
    }
  };

  private static final Predicate<PCFNode> IS_MODAL_SECTION_BASE = new Predicate<PCFNode>() {
    @Override
    public boolean apply(@Nullable PCFNode node) {
      // Only Section instances can match; every other node type, and null, yields false.
      return node instanceof Section && ((Section)node).isModalBaseClass();
    }
  };

  public static Predicate<PCFNode> isNotValueWidget() {
    return IS_NOT_VALUE_WIDGET;
  }

  public static Predicate<PCFNode> isModalSectionBase() {
    return IS_MODAL_SECTION_BASE;
  }

  public static Predicate<PCFNode> nodeById(String id) {
    return new NodeByIdPredicate(id);
  }

  public static Predicate<PCFNode> nodeByClassAndId(Class clazz, String id) {
    // The class test runs first, so ids are compared only on instances of clazz.
    return Predicates.and(Predicates.instanceOf(clazz), nodeById(id));
  }

  private static class NodeByIdPredicate implements Predicate<PCFNode> {
    private String _id;

    private NodeByIdPredicate(String id) {
      this._id = id;
    }

    @Override
    public boolean apply(@Nullable PCFNode input) {
      // A null input never matches, even when _id is null. A non-null node whose id is null
      // matches a null _id.
      return input != null && Objects.equals(_id, input.getId());
    }
  }
}
