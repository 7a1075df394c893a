/*
 * After the value-widget checks, validates the autocomplete argument ids and the autocomplete
 * markup flag against the AUTO_COMPLETE attribute.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.TextWidgetAttributes;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.PCFNodePredicates;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.nodes.TextValue;
import com.elnovio.pcfgen.nodes.ValueWidget;

public class TextValueVerifier<T extends TextValue> extends ValueWidgetVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();

    String[] argIds = _element.getAutoCompleteArgs();

    // Argument ids without an autocomplete expression only produce a warning, and the ids are then
    // not looked up.
    if(argIds != null) {
      if(Strings.isNullOrEmpty(_element.getAttribute(TextWidgetAttributes.AUTO_COMPLETE))) {
        _results.addWarning(_element, "Java.Web.PCFVerification.TextValueWidget.AutoCompleteArgIdsHasNoEffect");
      } else {
      // Ids are resolved within the nearest enclosing Location or Section, so a ValueWidget
      // outside that ancestor does not count.
      PCFNode topNode = PCFNodeFindUtil.findAncestor(_element, Predicates.or(Predicates.instanceOf(Location.class),
              Predicates.instanceOf(Section.class)));
        for(String argId : argIds) {
          // Each argument id must name a ValueWidget under that ancestor; each missing id gets its
          // own error naming the id, the ancestor and its class.
          PCFNode valueNode = PCFNodeFindUtil.findDescendant(topNode,
                  PCFNodePredicates.nodeByClassAndId(ValueWidget.class, argId));
          if(valueNode == null) {
            _results.addError(_element, "Java.Web.PCFVerification.TextValueWidget.InvalidAutoCompleteArgIds",
                    argId, topNode, topNode.getClass());
          }
        }
      }
    }

    // Only the literal "true" turns the markup flag on; set without an autocomplete expression it
    // warns, attached to that attribute.
    if("true".equals(_element.getAttribute(TextWidgetAttributes.ENABLE_AUTO_COMPLETE_MARKUP))
            && Strings.isNullOrEmpty(_element.getAttribute(TextWidgetAttributes.AUTO_COMPLETE))) {
      _results.addWarning(_element, TextWidgetAttributes.ENABLE_AUTO_COMPLETE_MARKUP,
              "Java.Web.PCFVerification.TextValueWidget.AutoCompleteMarkupHasNoEffect");
    }
  }
}
