/*
 * Checks a widget node in the order set by verifySelf, adding errors and warnings to _results:
 * that its id is unique within its naming container, that an id is not empty, where
 * refresh-on-progress-complete is placed, that style class names are valid, and that sizing values
 * are valid. The duplicate-id search starts at the element and walks backwards through earlier
 * siblings and their descendants, then up through ancestors, stopping at the naming container.
 * Subclasses call verifyShortcut with their own shortcut value. Class names are matched against a
 * CSS identifier regex that is built from string templates when the class loads.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.IHeightSizingAttributes;
import com.elnovio.pcf.schema.pl.elements.IWidthSizingAttributes;
import com.elnovio.pcf.schema.pl.elements.ProgressContainerAttributes;
import com.elnovio.pcf.schema.pl.elements.SizingAttributesHelper;
import com.elnovio.pcf.schema.pl.elements.WidgetBaseNode;
import com.elnovio.pcf.schema.pl.elements.WidgetBaseRequireIDNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.ProgressValue;
import com.elnovio.pcfgen.nodes.ValueWidget;
import com.elnovio.pcfgen.nodes.ValueWrapper;
import com.elnovio.pcfgen.nodes.Widget;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WidgetVerifier<T extends Widget> extends PCFNodeVerifier<T> {

  private static final String HEX = "[0-9a-f]";

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyUniqueId();
    verifyNonEmptyId();
    verifyRefreshOnProgressComplete();
    verifyClassList();
    verifySize();
  }

  /**
   * An element may have width sizing, height sizing, both or neither, and each axis checks its
   * value, max and min attributes.
   */
  protected void verifySize() {
    if (_element instanceof IWidthSizingAttributes) {
      verifySizeProperty(IWidthSizingAttributes.WIDTH);
      verifySizeProperty(IWidthSizingAttributes.MAX_WIDTH);
      verifySizeProperty(IWidthSizingAttributes.MIN_WIDTH);
    }
    if (_element instanceof IHeightSizingAttributes) {
      verifySizeProperty(IHeightSizingAttributes.HEIGHT);
      verifySizeProperty(IHeightSizingAttributes.MAX_HEIGHT);
      verifySizeProperty(IHeightSizingAttributes.MIN_HEIGHT);
    }
  }

  private void verifySizeProperty(XmlAttributeDeclaration<String> attribute) {
    // An invalid value gives one error per attribute, with the attribute's name as the message
    // argument.
    if (!SizingAttributesHelper.isValidSizingValue(_element.getAttribute(attribute))) {
      _results.addError(_element, "Java.Web.PCFVerification.Base.IllegalSizingValue",
        attribute.getAttributeName());
    }
  }

  private void verifyUniqueId() {
    String uniqueIdForVerify = _element.getUniqueId();
    // Runs only when the widget renders an id and its unique id is non-empty; with no naming
    // container the check is skipped.
    if (_element.allowsRenderId() && !Strings.isNullOrEmpty(uniqueIdForVerify)) {
      PCFNode namingContainer = _element.getParentNamingContainer();
      if (namingContainer != null) {
        PCFNode dup = findDupBeforeInContainer(_element, namingContainer);
        if (dup != null) {
          // The error names this element's XML type, plus the duplicate's id, XML type and parse
          // location so both places can be found.
          _results.addError(_element, WidgetBaseRequireIDNode.ID,
            "Java.Web.PCFVerification.Widget.ConflictingId", _element.originalNode().getXmlElementName(),
            dup.getUniqueId(), dup.originalNode().getXmlElementName(), dup.getParseLocation());
        }
      }
    }
  }

  private void verifyRefreshOnProgressComplete() {
    if (_element.hasAttribute(ProgressContainerAttributes.REFRESH_ON_PROGRESS_COMPLETE)) {
      // Collects every ProgressValue below this element.
      List<PCFNode> progressWidgets = PCFNodeFindUtil.findDescendants(_element, new Predicate<PCFNode>() {
        public boolean apply(PCFNode pcfElementConfig) {
          return pcfElementConfig instanceof ProgressValue;
        }
      });
      // Zero or several progress values is an error; with exactly one, the ancestor chosen by
      // getContainerToRefresh must be this same object. For example, with outer A and inner B both
      // carrying the attribute and the progress value inside B, if that ancestor is B then A gets
      // the error.
      if (progressWidgets.isEmpty()) {
        _results.addError(_element, "Java.Web.PCFVerification.Widget.IllegalRefreshOnProgressComplete");
      } else if (progressWidgets.size() > 1) {
        _results.addError(_element, "Java.Web.PCFVerification.Widget.ContainsMoreThanOneProgress");
      } else {
        ProgressValue progressValue = (ProgressValue) progressWidgets.get(0);
        Widget toRefresh = getContainerToRefresh(progressValue);
        if (toRefresh != _element) {
          _results.addError(_element, "Java.Web.PCFVerification.Widget.IllegalRefreshOnProgressComplete");
        }
      }
    }
  }

  private Widget getContainerToRefresh(ProgressValue progressValue) {
    return (Widget) PCFNodeFindUtil.findAncestor(progressValue, new Predicate<PCFNode>() {
      public boolean apply(PCFNode pcfElement) {
        return pcfElement instanceof Widget && pcfElement.hasAttribute(ProgressContainerAttributes.REFRESH_ON_PROGRESS_COMPLETE);
      }
    });
  }

  private void verifyNonEmptyId() {
    // Warns only for XML-created nodes whose id is present but zero-length; a null id gives no
    // warning.
    if (_element.isCreatedFromXml() && _element.getId() != null && _element.getId().length() == 0) {
      _results.addWarning(_element, "Java.Web.PCFVerification.Base.EmptyId");
    }
  }

  private PCFNode findDupBeforeInContainer(final PCFNode element, PCFNode container) {
    // Counts as a match: another widget that renders an id, has no implicit id, and has a unique
    // id equal to this one ignoring case, so "Name" and "name" conflict.
    return findDupBeforeInContainer(element, container, new Predicate<PCFNode>() {
      public boolean apply(PCFNode pomElement) {
        return pomElement instanceof Widget
          && pomElement != element
          && ((Widget) pomElement).allowsRenderId()
          && !pomElement.isImplicitId()
          && element.getUniqueId().equalsIgnoreCase(pomElement.getUniqueId());
      }
    });
  }

  private PCFNode findDupBeforeInContainer(PCFNode beforeThis, PCFNode container, Predicate<PCFNode> criteria) {
    // With beforeThis null the whole container is scanned from its last child; otherwise only the
    // siblings to the left of beforeThis are scanned.
    PCFNode parent = (beforeThis == null) ? container : beforeThis.getParent();
    if (parent == null) {
      return null;
    }

    // If beforeThis is not found among its parent's children, indexOf gives -1, i starts at -2 and
    // the loop is skipped.
    int i = (beforeThis == null) ? parent.getChildren().size() - 1 : parent.getChildren().indexOf(beforeThis) - 1;
    for (; i >= 0; i--) {
      PCFNode leftSibling = parent.getChildren().get(i);
      if (criteria.apply(leftSibling)) {
        return leftSibling;
      }
      // Nested naming containers are not entered because their ids form their own scope, but the
      // container node itself was already tested above.
      if (!leftSibling.isNamingContainer()) {
        PCFNode descendentOfLeftSibling = findDupBeforeInContainer(null, leftSibling, criteria);
        if (descendentOfLeftSibling != null) {
          return descendentOfLeftSibling;
        }
      }
    }
    // The value widget of a ValueWrapper is read through getValueWidget, not from the children
    // list, so it is tested here.
    if (parent instanceof ValueWrapper) {
      ValueWidget valueWidgetConfig = ((ValueWrapper) parent).getValueWidget();
      if (valueWidgetConfig != null && criteria.apply(valueWidgetConfig)) {
        return valueWidgetConfig;
      }
    }
    // The naming container itself is never tested; only nodes inside it are.
    if (parent == container) {
      return null;
    }
    if (criteria.apply(parent)) {
      return parent;
    }
    // Climbs one level so the parent's earlier siblings are searched next.
    return findDupBeforeInContainer(parent, container, criteria);
  }

  protected void verifyShortcut(String shortcut) {
    if (!Strings.isNullOrEmpty(shortcut)) {
      // Because && binds tighter than ||, this reads: more than one character and either no
      // "Shift"/"Alt" prefix or longer than six. So "a", "ShiftA" and "AltX" pass, while "CtrlX"
      // and "ShiftAB" fail.
      if (shortcut.length() > 1 && (!startsWithIgnoreCase(shortcut, "Shift") && !startsWithIgnoreCase(shortcut, "Alt") || shortcut.length() > 6)) {
        _results.addError(_element, "Java.Web.PCFVerification.Widget.IllegalShortcut");
      }
      // Any shortcut ending in "d" or "D" only warns, even when it is otherwise legal.
      if (endsWithIgnoreCase(shortcut, "d")) {
        _results.addWarning(_element, "Java.Web.PCFVerification.Widget.IllegalShortcutForIE7");
      }
    }
  }

  private boolean startsWithIgnoreCase(String s1, String s2) {
    return s1.toLowerCase().startsWith(s2.toLowerCase());
  }

  private boolean endsWithIgnoreCase(String s1, String s2) {
    return s1.toLowerCase().endsWith(s2.toLowerCase());
  }

  private void verifyClassList() {
    if (_element.isCreatedFromXml()) {
      String styleClassList = _element.getAttribute(WidgetBaseNode.CLASS_LIST);
      if (!Strings.isNullOrEmpty(styleClassList)) {
        // Splits on single spaces, and each class that starts with "gw" or fails the identifier
        // pattern adds its own error, so one attribute can give several errors.
        String[] styleClassArray = styleClassList.split(" ");
        for (String styleClass : styleClassArray) {
          if (styleClass.startsWith("gw") || invalidStyleClass(styleClass)) {
            _results.addError(_element, WidgetBaseNode.CLASS_LIST, "Java.Web.PCFVerification.Widget.BadClassList");
          }
        }
      }
    }
  }

  /**
   * A backslash followed by one to six hex digits, then optionally CRLF or a single whitespace
   * character.
   */
  private static final String UNICODE = "\\\\{h}{1,6}(\\r\\n|[ \\t\\r\\n\\f])?".replace("{h}", HEX);
  private static final String ESCAPE = "({unicode}|\\\\[^\\r\\n\\f0-9a-f])".replace("{unicode}", UNICODE);
  private static final String NONASCII = "[\\\\240-\\\\377]";
  private static final String NMCHAR = "([_a-z0-9-]|{nonascii}|{escape})".replace("{nonascii}", NONASCII).replace("{escape}", ESCAPE);
  private static final String NMSTART = "([_a-z]|{nonascii}|{escape})".replace("{nonascii}", NONASCII).replace("{escape}", ESCAPE);
  /**
   * An optional leading hyphen, one start character, then any number of name characters; the
   * pattern has no case-insensitive flag.
   */
  private static final String IDENT_STR = "-?__nmstart____nmchar__*".replace("__nmstart__", NMSTART).replace("__nmchar__", NMCHAR);
  private static final Pattern IDENT_REGEX_PATTERN = Pattern.compile(IDENT_STR);

  private boolean invalidStyleClass(String styleClass) {
    Matcher identMatcher = IDENT_REGEX_PATTERN.matcher(styleClass);
    // matches() needs the whole class name to fit the pattern, not just a prefix.
    return !identMatcher.matches();
  }

}
