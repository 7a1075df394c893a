/*
 * Turns a parsed template element into widget prototypes and instantiates them for an owner
 * element. The constructor splits the template's children into TemplateAttribute declarations and
 * widget elements. compileTemplate deep-copies each widget, copies the owner's attributes onto the
 * copy, and expands every #{...} placeholder in the copy's attributes from the owner's attributes,
 * the declared defaults and the owner id. Expansion uses a brace-counting scanner, with two
 * exact-match expressions routed to TemplateHacks. Each compiled copy is wrapped as a PCFNode
 * through PCFNodeFactory with the caller's node map.
 */
package com.elnovio.pcfgen.templates;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFactory;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WidgetTemplate {
  public static final String TEMPLATE_ATTRIBUTE = "TemplateAttribute";
  public static final String CELL_WIDGET_NAME = "cellWidgetName";
  public static final String INPUT_WIDGET_NAME = "inputWidgetName";
  public static final String NAME = "name";

  private String _name;
  private String _inputWidgetName;
  private String _cellWidgetName;
  /**
   * Declared template attributes keyed by name in declaration order; a repeated name replaces the
   * earlier declaration but keeps its original position.
   */
  private Map<String, TemplateAttribute> _attributes = Maps.newLinkedHashMap();
  /**
   * Every child that is not a TemplateAttribute is kept here as an uncompiled widget prototype.
   */
  private List<IXmlElement<?>> _widgets = new ArrayList<IXmlElement<?>>();


  public WidgetTemplate(IXmlElement<?> templateNode) {
    _name = templateNode.getAttribute(NAME);
    _inputWidgetName = templateNode.getAttribute(INPUT_WIDGET_NAME);
    _cellWidgetName = templateNode.getAttribute(CELL_WIDGET_NAME);
    for (IXmlElement attr : templateNode.getChildren()) {
      if (attr.getName().equals(TEMPLATE_ATTRIBUTE)) {
        TemplateAttribute templateAttribute = new TemplateAttribute(attr);
        _attributes.put(templateAttribute.getName(), templateAttribute);
      } else {
        _widgets.add(attr);
      }
    }
  }

  public String getInputWidgetName() {
    return _inputWidgetName;
  }

  public String getCellWidgetName() {
    return _cellWidgetName;
  }

  /**
   * Compile the template into its ancillary widgets
   *
   * @param ownerId    The ID of the owner
   * @param owner      The owner of the widgets or cell
   * @param nodeMap    The node map the compiled widgets are wrapped with
   * @param isTemplateCell indicates whether the attribute is a TemplateCell or a TemplateInput.
   * @return Zero or more PCF nodes based on the contents of the template
   */
  public List<PCFNode> compileTemplate(
      String ownerId, IXmlElement owner, IPCFNodeMap nodeMap, boolean isTemplateCell) {
    List<PCFNode> resultingWidgets = new ArrayList<PCFNode>();
    for (IXmlElement widget : _widgets) {
      // replaceAttributes mutates the widget it is given, so each owner gets a fresh copy and the
      // stored prototypes stay untouched for later compilations.
      resultingWidgets.add(createWidget(deepCopy(widget), ownerId, owner, nodeMap, isTemplateCell));
    }
    return resultingWidgets;
  }

  // make faithful duplicate of a template node and its children
  private PCFXmlNode deepCopy(IXmlElement<?> node) {
    PCFXmlNode copy = new PCFXmlNode(node.getName());
    for (String attribute : node.getAttributeNames()) {
      copy.setAttribute(attribute, node.getAttribute(attribute));
    }
    copy.setText(node.getText());
    copy.setParseLocation(node.getParseLocation());

    for (IXmlElement child : node.getChildren()) {
      copy.addChild(deepCopy(child));
    }

    return copy;
  }

  private PCFNode createWidget(
      PCFXmlNode widget, String ownerId, IXmlElement owner, IPCFNodeMap nodeMap, boolean isTemplateCell) {
    // Owner attributes are copied before expansion, so any #{...} placeholders inside copied owner
    // values are expanded as well.
    propagateAttributes(widget, owner, isTemplateCell);
    Map<String, String> ownerAttributes = computeOwnerAttributes(owner);
    // The id passed by the caller always wins over any id attribute on the owner or any default
    // named id.
    ownerAttributes.put("id", ownerId);
    replaceAttributes(widget, ownerAttributes);
    return PCFNodeFactory.wrapNode(widget, nodeMap);
  }

  private Map<String, String> computeOwnerAttributes(IXmlElement<?> owner) {
    Map<String, String> attributes = new HashMap<String, String>();
    for (String attribute : owner.getAttributeNames()) {
      attributes.put(attribute, owner.getAttribute(attribute));
    }
    // Defaults are only used for names the owner does not set, and each default is itself expanded
    // against the map built so far. That map holds the owner's attributes plus defaults of
    // attributes declared earlier.
    for (String name : _attributes.keySet()) {
      if (!attributes.containsKey(name)) {
        attributes.put(name, transformValue(_attributes.get(name).getDefault(), attributes));
      }
    }
    return attributes;
  }

  private void propagateAttributes(PCFXmlNode widget, IXmlElement<?> owner, boolean isTemplateCell) {
    for (String attributeName : owner.getAttributeNames()) {
      // if name is "valueVisible" and it's being applied to a TemplateCell it needs to be changed to "visible" or it will have no effect
      if ((isTemplateCell && (attributeName.equals("visible") || attributeName.equals("width"))) || attributeName.equals("id")) {
        continue;
      } else {
        String widgetAttribute = attributeName;
        if (isTemplateCell) {
          if (widgetAttribute.equals("valueVisible")) {
            widgetAttribute = "visible";
          }
        }
        // Values already set on the widget and names declared as template attributes are left
        // alone; the latter are reached only through #{...} placeholders.
        if (!widget.hasAttribute(widgetAttribute) && !_attributes.containsKey(widgetAttribute)) {
          String ownerValue = owner.getAttribute(attributeName);
          widget.setAttribute(widgetAttribute, ownerValue);
        }
      }
    }
  }

  private void replaceAttributes(PCFXmlNode widget, Map<String, String> ownerAttributes) {
    // Only attribute values are expanded, recursively through all children; element text is copied
    // verbatim by deepCopy and never transformed.
    for (String attribute : widget.getAttributes().keySet()) {
      String value = widget.getAttributes().get(attribute);

      widget.getAttributes().put(attribute, transformValue(value, ownerAttributes));
    }
    for (PCFXmlNode child : widget.getChildren()) {
      replaceAttributes(child, ownerAttributes);
    }
  }

  /**
   * Example: "a#{x}b" with x=1 finds the start at 1 and appends "a". The end is found at 4, so it
   * appends "1" for "x" and resumes at 5. No further start is found, so the trailing "b" is
   * appended after the loop, giving "a1b".
   */
  private String transformValue(String value, Map<String, String> ownerAttributes) {
    if (value == null) {
      return null;
    }
    StringBuilder returnVal = new StringBuilder();
    int index = 0;
    while (index < value.length()) {
      int nextExpansionStart = findNextExpansionStart(index, value);
      // No further "#{" means the rest of the string is literal and is appended after the loop.
      if (nextExpansionStart == value.length()) {
        break;
      }

      returnVal.append(value.substring(index, nextExpansionStart));
      int nextExpansionEnd = findNextExpansionEnd(nextExpansionStart + 2, value);
      String macroExpansion = value.substring(nextExpansionStart + 2, nextExpansionEnd);
      returnVal.append(evaluateAttribute(macroExpansion, ownerAttributes));

      // Resume just past the closing brace of the expansion.
      index = nextExpansionEnd + 1;
    }
    returnVal.append(value.substring(index));
    return returnVal.toString();
  }

  /**
   * The count starts at one because the caller has already consumed the opening "#{". Nested
   * braces such as "#{f{}}" are balanced before the end is accepted, and the returned index points
   * at the closing brace. A string that runs out before balancing throws IllegalStateException.
   */
  int findNextExpansionEnd(int nextExpansionStart, String value) {
    int index = nextExpansionStart;
    int parenMatches = 1;
    while (index < value.length()) {
      if (value.charAt(index) == '}') {
        parenMatches--;
        if (parenMatches == 0) {
          break;
        }
      } else if (value.charAt(index) == '{') {
        parenMatches++;
      }
      index++;
    }

    if (parenMatches != 0) {
      throw new IllegalStateException("Unmatched parens in expression: " + value);
    }
    return index;
  }

  int findNextExpansionStart(int index, String value) {
    // Stopping one character early keeps charAt(index + 1) in range, so a trailing lone '#' is
    // treated as plain text.
    while (index + 1 < value.length()) {
      if (value.charAt(index) == '#' && value.charAt(index + 1) == '{') {
        return index;
      }
      index++;
    }
    return value.length();
  }

  /**
   * The expansion text is everything between "#{" and the matching brace, so these literals only
   * match when written with the single leading space, e.g. "#{ gw.api...}".
   */
  private String evaluateAttribute(String attribute, Map<String, String> ownerAttributes) {
    // check for template methods in first stage

    if (attribute.equals(" com.elnovio.cc.web.menu.ClaimContactTemplateHelper.replaceRequiredTypeVariable(newContactMenu, forceContactSubtype, parentContact, claim)")) {
      String newContactMenu = replaceEmptyStringWithNull(ownerAttributes.get("newContactMenu"));
      String forceContactSubtype = replaceEmptyStringWithNull(ownerAttributes.get("forceContactSubtype"));
      String parentContact = replaceEmptyStringWithNull(ownerAttributes.get("parentContact"));
      String claim = replaceEmptyStringWithNull(ownerAttributes.get("claim"));
      return TemplateHacks.replaceRequiredTypeVariable(
          newContactMenu, forceContactSubtype, parentContact, claim);
    }

    if (attribute.equals(" gw.api.contact.ContactTemplateHelper.replaceRequiredTypeVariable(newContactMenu, forceContactSubtype, parentContact)")) {
      String newContactMenu = replaceEmptyStringWithNull(ownerAttributes.get("newContactMenu"));
      String forceContactSubtype = replaceEmptyStringWithNull(ownerAttributes.get("forceContactSubtype"));
      String parentContact = replaceEmptyStringWithNull(ownerAttributes.get("parentContact"));
      return TemplateHacks.replaceRequiredTypeVariable(newContactMenu, forceContactSubtype, parentContact);
    }

    // fall back to attribute strings
    return Strings.nullToEmpty(ownerAttributes.get(attribute));
  }

  /**
   * Example: an empty newContactMenu becomes null, so TemplateHacks returns "" instead of
   * appending an argument list to the empty string.
   */
  private String replaceEmptyStringWithNull(String str) {
    return "".equals(str) ? null : str;
  }

}
