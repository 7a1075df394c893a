/*
 * Shared checks used by element verifiers, each reporting into the given results rather than
 * throwing, except for a misdeclared attribute. They cover onPick handlers that nested picker
 * listeners make ineffective, and pick expressions that must name a popup with a return type. They
 * also verify each id in a widgetRefs attribute, and detect when the enclosing locations disagree
 * on return type.
 */
package com.elnovio.pcfgen.verifier;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.pcf.schema.CommonAttributes;
import com.elnovio.pcf.schema.pl.elements.PickedValueSymbolProvider;
import com.elnovio.pcf.util.IdRefs;
import com.elnovio.pcf.util.SymbolProviderHelper;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameNormalizer;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.PickerListener;
import com.elnovio.pcfgen.nodes.Popup;
import com.elnovio.pcfgen.nodes.PopupWizard;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.Map;
import java.util.Set;

public class VerifierHelpers {
  /**
   * Only an element that is a PickerListener with an onPick can fail. The error is raised when a
   * PickerListener descendant exists, and it names both id paths and the descendant's parse
   * location.
   */
  public static void verifyChildPickListener(PCFNode element, VerifyResults results) {
    if (element instanceof PickerListener) {
      PickerListener pickerListener = (PickerListener) element;
      if (pickerListener.hasOnPick()) {
        PCFNode child = PCFNodeFindUtil.findDescendant(element, Predicates.instanceOf(PickerListener.class));
        if (child != null) {
          results.addError(element, "Java.Web.PCFVerification.PickListener.OnPickWillNotBeExecuted", element.getIdPath(), child.getIdPath(), child.getParseLocation());
        }
      }
    }
  }

  /**
   * Verify that a pick expression points to a popup.
   *
   * @param pickLocation The value expression to verify
   * @param element      Source element, for error reporting
   * @param context      Verification context
   * @param results      Object collecting errors
   * @return true if verification succeeded
   */
  public static boolean verifyPickLocationIsPopup(String pickLocation, PCFNode element, VerifyContext context, VerifyResults results) {
    // Checks stop at the first failure and return false. An expression yielding no popup name is
    // reported first. A name resolving to no node, or to anything but Popup or PopupWizard, is
    // reported next. Last comes a popup whose return type attribute is null or empty.
    String popupName = PickedValueSymbolProvider.getPickLocationFromExpression(pickLocation);
    if (popupName == null) {
      results.addError(element, "Java.Web.PCFVerification.PickWidget.MustBeSimplePush");
      return false;
    }
    final PCFNode node = context.getNodeMap().getNode(popupName);
    if (!(node instanceof Popup) && !(node instanceof PopupWizard)) {
      results.addError(element, "Java.Web.PCFVerification.PickWidget.IllegalPickLocation");
      return false;
    }
    String returnType = node.getAttribute(CommonAttributes.RETURN_TYPE);
    if (Strings.isNullOrEmpty(returnType)) {
      results.addError(element, "Java.Web.PCFVerification.PickWidget.NoReturnType", popupName);
      return false;
    }
    return true;
  }

  /**
   * Rejects any attribute whose declared subtype is not widgetRefs with IllegalArgumentException.
   * Otherwise each id in the attribute value is checked separately against isValidReference.
   */
  public static void verifyWidgetRefs(VerifyContext context, VerifyResults results, PCFNode element, XmlAttributeDeclaration<String> attribute, final Predicate<PCFNode> isValidReference) {
    if (!"widgetRefs".equals(attribute.getSubType())) {
      throw new IllegalArgumentException(String.format("Attribute %s must be of type %s", attribute.getAttributeName(), "widgetRefs"));
    }
    for (String ref : IdRefs.split(element.getAttribute(attribute))) {
      new WidgetReferenceVerifier(context, results, element, attribute, ref, isValidReference).verify();
    }
  }

  /**
   * Nothing is checked when the attribute is unset or empty. Return types of the enclosing
   * locations are deduplicated by their equality-normalized name. Unparseable types are skipped,
   * and the first location for each distinct type is kept in discovery order. More than one
   * distinct type is an error listing location/type pairs, e.g. "A/X, B/Y" for location A
   * returning X and B returning Y.
   */
  public static void verifyPickLocationTypes(final PCFNode element, XmlAttributeDeclaration<String> attributeDeclaration, VerifyContext context, VerifyResults results) {
    if (Strings.isNullOrEmpty(element.getAttribute(attributeDeclaration))) {
      return;
    }
    final Set<String> normalizedTypeNames = Sets.newHashSet();
    final Map<String, TypeName> returnTypesByPopupId = Maps.newLinkedHashMap();
    for (String locationId : SymbolProviderHelper.getEnclosingLocationIds(element.getSourceXmlNodeIfAvailable(), context.getNodeMap().getSourceMap())) {
      TypeName returnType = TypeNameParser.parseName(SymbolProviderHelper.getReturnTypeForLocation(locationId, context.getNodeMap().getSourceMap()));
      if (returnType != null && normalizedTypeNames.add(returnType.toString(TypeNameNormalizer.EQUALITY_NORMALIZER))) {
        returnTypesByPopupId.put(locationId, returnType);
      }
    }
    if (returnTypesByPopupId.size() > 1) {
      final String popupIdsAndTypes = Joiner.on(", ").withKeyValueSeparator("/").join(returnTypesByPopupId);
      results.addError(element, attributeDeclaration, "Java.Web.PCFVerification.PickValue.UndeterminedType", popupIdsAndTypes);
    }
  }

}
