/*
 * Models a reflect element and derives, once and lazily, the expression and attribute declaration
 * that hold its reflection value. The value attribute is used first, as either a JavaScript or an
 * ordinary expression. Failing that, a chain of ternaries is built from the ReflectCondition
 * children. Otherwise the parent's value expression is rewritten relative to a single trigger.
 * Trigger nodes are found by id starting from the tree root and cached.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ReflectNode;
import com.elnovio.pcf.schema.pl.elements.ReflectionTriggerValuesSymbolProvider;
import com.elnovio.pcf.schema.pl.elements.ValueAttributes;
import com.elnovio.pcf.util.IdRefs;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.PCFNodePredicates;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.Collections;
import java.util.List;

public class Reflect extends PCFNode {
  /**
   * Starts as null and is set on first derivation, to JS_REFLECTION_VALUE for a javascript: value
   * and to REFLECTION_VALUE in every other case.
   */
  private XmlAttributeDeclaration<String> _reflectionValueAttrDeclaration;

  private static final XmlAttributeDeclaration<String> REFLECTION_VALUE
    = PCFXmlElementSchema.<String>expressionAttribute("$$reflectionValue", Object.class.getName())
    .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider("$$reflectionValue"))
    .build();
  private static final XmlAttributeDeclaration<String> JS_REFLECTION_VALUE = PCFXmlElementSchema.<String>javascriptExpressionAttribute("$$reflectionValue").build();

  /**
   * Null until the first findTriggers call; after that the same list is returned every time.
   */
  private List<IReflectTrigger> _triggers;

  /**
   * Resolves each id to the descendant of the root that implements IReflectTrigger and has that
   * id, keeping the ids' order. The list is cached, so later changes to the tree are not reflected
   * in it.
   */
  private List<IReflectTrigger> findTriggers() {
    if (_triggers != null) {
      return _triggers;
    }

    List<String> triggerIds = getTriggerIds();
    _triggers = Lists.newArrayListWithExpectedSize(triggerIds.size());

    for (String triggerId : triggerIds) {
      _triggers.add((IReflectTrigger) PCFNodeFindUtil.findDescendant(getRoot(), PCFNodePredicates.nodeByClassAndId(IReflectTrigger.class, triggerId)));
    }

    return _triggers;
  }

  private IReflectTrigger findSingleTrigger() {
    List<IReflectTrigger> triggers = findTriggers();
    // Two or more ids, or none, give null; for example two ids give null even if both resolve.
    return triggers.size() == 1 ? triggers.get(0) : null;
  }


  private void createReflectionValueIfNeeded() {
    // The flag is set before any branch runs, so derivation happens at most once, even when no
    // branch stores a value.
    if (!_createdReflectionValue) {
      _createdReflectionValue = true;
      _reflectionValueAttrDeclaration = REFLECTION_VALUE;

      String value = getAttribute(ReflectNode.VALUE);
      if (value != null) {
        // For example, "javascript:foo()" stores "foo()" under the JavaScript declaration,
        // recorded as coming from the value attribute.
        if (value.startsWith("javascript:")) {
          String expression = value.substring("javascript:".length());
          _reflectionValueAttrDeclaration = JS_REFLECTION_VALUE;
          setAttribute(JS_REFLECTION_VALUE, expression);
          setSourceAttributeName(JS_REFLECTION_VALUE, ReflectNode.VALUE);
        } else {
          setAttribute(REFLECTION_VALUE, value);
          setSourceAttributeName(REFLECTION_VALUE, ReflectNode.VALUE);
        }
        // A value attribute prevents both the condition path and the trigger path from running.
        return;
      }

      List<ReflectCondition> reflectConditions = getChildrenOfType(ReflectCondition.class);
      if (!reflectConditions.isEmpty()) {
        // This builds nested ternaries that end in the no-change marker. For example, conditions a
        // and b with values x and none give (a) ? (x) : (b) ? ("<NOCHANGE>") : "<NOCHANGE>".
        // Children without a condition are skipped.
        StringBuilder buf = new StringBuilder();
        for (ReflectCondition reflectConditionElement : reflectConditions) {
          if (reflectConditionElement.getConditionExpression() != null) {
            buf.append('(').append(reflectConditionElement.getConditionExpression()).append(") ? (");
            String valueExpr = reflectConditionElement.getValueExpression();
            if (valueExpr != null && valueExpr.startsWith("javascript:")) {
              buf.append(valueExpr.substring("javascript:".length()));
            } else if (valueExpr != null) {
              buf.append(valueExpr);
            } else {
              buf.append('"').append("<NOCHANGE>").append('"');
            }
            buf.append(") : ");
          }
        }
        buf.append('"').append("<NOCHANGE>").append('"');
        setAttribute(REFLECTION_VALUE, buf.toString());
        // The built expression has no counterpart in the source file, so it is marked as having no
        // attribute source.
        markNoAttributeSource(REFLECTION_VALUE);
        return;
      }

      IReflectTrigger trigger = findSingleTrigger();
      if (trigger != null) {
        String triggerValueExpr = trigger.getValue();
        String reflectorValueExpr = getParent().getAttribute(ValueAttributes.VALUE);
        // This branch applies only when the parent's value starts with the trigger value followed
        // by a dot.
        if (isTriggerValueParentOfReflectorValue(triggerValueExpr, reflectorValueExpr)) {
          // Each occurrence of the trigger text that is not preceded by a dot becomes VALUE, and
          // the preceding character is kept. The \Q...\E quoting makes the trigger text literal.
          // For example, trigger a.b with reflector a.b.c gives VALUE.c.
          String reflectValueExp = reflectorValueExpr.replaceAll("(^|[^.])\\Q" + triggerValueExpr + "\\E", "$1VALUE");
          setAttribute(REFLECTION_VALUE, reflectValueExp);
          markNoAttributeSource(REFLECTION_VALUE);
        }
      }
    }
  }

  public XmlAttributeDeclaration<String> getReflectionValueAttrDeclaration() {
    createReflectionValueIfNeeded();
    return _reflectionValueAttrDeclaration;
  }

  private boolean _createdReflectionValue = false;

  public static boolean isTriggerValueParentOfReflectorValue(String triggerValueExpr, String reflectorValueExpr) {
    // For example, trigger "a" with reflector "a.b" is true, but reflector "ab" or exactly "a" is
    // false.
    return reflectorValueExpr != null && triggerValueExpr != null && reflectorValueExpr.startsWith(triggerValueExpr + ".");
  }

  public List<String> getTriggerIds() {
    String attribute = getAttribute(ReflectNode.TRIGGER_IDS);
    if (attribute == null) {
      // A missing triggerIds attribute gives an empty list.
      return Collections.emptyList();
    }
    return ImmutableList.copyOf(IdRefs.split(attribute));
  }

  public List<IReflectTrigger> getTriggers() {
    return findTriggers();
  }

  public String getValue() {
    return getAttribute(ReflectNode.VALUE);
  }

  public String getValueRange() {
    return getAttribute(ReflectNode.VALUE_RANGE);
  }

  public String getReflectionValue() {
    createReflectionValueIfNeeded();
    // Reads through whichever declaration the derivation chose.
    return getAttribute(_reflectionValueAttrDeclaration);
  }

  public String getAvailable() {
    return getAttribute(ReflectNode.AVAILABLE);
  }

  public String getCustom() {
    return getAttribute(ReflectNode.CUSTOM);
  }

  public String getInputMask() {
    return getAttribute(ReflectNode.INPUT_MASK);
  }
}
