package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.elnovio.pcf.schema.pl.elements.ToolbarButtonNode;
import com.elnovio.pcf.util.IteratorOwner;
import com.elnovio.pcf.util.RelatedIteratorHelper;
import com.elnovio.pcfgen.nodes.ToolbarButton;
import com.elnovio.pcfgen.verifier.RelatedIteratorHelperErrorCallback;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Resolves the optional iterator reference and checks that the flag restrictions are satisfied by
 * that iterator's flags.
 */
public class ToolbarButtonVerifier<T extends ToolbarButton> extends ButtonVerifier<T> {

  /**
   * The first word of each restriction must be one of these. Only membership is checked; the type
   * word does not affect which flags are required.
   */
  private static final Set<String> LEGAL_FLAG_TYPES = ImmutableSet.of("one", "two", "any", "no", "all", "exists");

  /**
   * Set only when the iterator attribute is present. It stays null when that attribute is missing
   * or the reference does not resolve, and a null value skips the flag checks.
   */
  protected IteratorOwner _iteratorDef;

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (hasIteratorReference()) {
      // This must run before verifyFlags, which reads _iteratorDef.
      verifyIteratorReference();
    }
    verifyFlags();
  }

  private boolean hasIteratorReference() {
    return _element.getIterator() != null;
  }

  private void verifyIteratorReference() {
    IXmlElement boundary = RelatedIteratorHelper.getBoundaryConfig(_element.getXmlNode());
    _iteratorDef = RelatedIteratorHelper.getIteratorContainer(boundary, new RelatedIteratorHelperErrorCallback(_element, _results), _element.getIterator(), _context.getNodeMap().getSourceMap());
  }

  protected void verifyFlags() {

    // shortcut if no iterator specified or no iterator flags specified
    String flags = _element.getFlags();
    // Also returns when the iterator attribute is absent or did not resolve.
    if (Strings.isNullOrEmpty(flags) || _iteratorDef == null) return;

    HashSet<String> requiredFlags = new HashSet<String>();
    // If any restriction is malformed, the iterator's flags are not compared at all.
    if (!verifyRestrictions(requiredFlags)) return; // immediately get out if we found a problem parsing the flags. See KEY PROP's below.

    removeDefinedFlags(requiredFlags, _iteratorDef.getFlags()); // considers any defined flags and eliminates them from required flags
    if (!requiredFlags.isEmpty()) { // any remaining are missing
      _results.addError(_element, ToolbarButtonNode.FLAGS, "Java.Web.PCFVerification.ToolbarButtonWidget.FlagsNotFoundOnIterator", // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonWidget.FlagsNotFoundOnIterator" desc="Restrictions {0} are not satisfied by the flags found on iterator {1}."
              Joiner.on(",").join(requiredFlags.iterator()), _element.getIterator());
    }
  }

  private boolean verifyRestrictions(HashSet<String> requiredFlags) {
    boolean isValid = true;
    // Flags are comma-separated restrictions of the form "type flag". For example, "any a, no b"
    // yields required {a, b}.
    for (String restriction : _element.getFlags().split(",")) {
      if (!verifyRestriction(requiredFlags, restriction.trim())) {
        isValid = false; // but continue...we'll report any errors as well
      }
    }
    return isValid;
  }

  private boolean verifyRestriction(HashSet<String> requiredFlags, String restriction) {
    if (Strings.isNullOrEmpty(restriction)) {
      _results.addError(_element, ToolbarButtonNode.FLAGS, "Java.Web.PCFVerification.ToolbarButtonWidget.EmptyRestriction" // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonWidget.EmptyRestriction" desc="Restriction was empty."
              );
      return false;
    }
    // The input is already trimmed, so "any  a" splits into exactly two parts.
    String[] parts = restriction.split("\\s+"); // split on whitespace
    if (parts.length != 2) {
      _results.addError(_element, ToolbarButtonNode.FLAGS, "Java.Web.PCFVerification.ToolbarButtonWidget.InvalidRestriction", // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonWidget.InvalidRestriction" desc="Restriction contained more than one word."
              restriction);
      return false;
    }
    if (!LEGAL_FLAG_TYPES.contains(parts[0])) {
      _results.addError(_element, ToolbarButtonNode.FLAGS, "Java.Web.PCFVerification.ToolbarButtonWidget.InvalidRestrictionType", // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonWidget.InvalidRestrictionType" desc="Restriction type must be one of [{1}]."
              parts[0], Joiner.on(", ").join(LEGAL_FLAG_TYPES));
      return false;
    }
    // Only the flag name is kept.
    requiredFlags.add(parts[1]);
    return true;
  }

  /**
   * Used to filter out defined flags from the list of required flags.
   * @param requiredFlags the required flags (modified upon return by eliminating any satisfied flags from the set)
   * @param definedFlags the defined flags
   */
  public static void removeDefinedFlags(Set<String> requiredFlags, Set<String> definedFlags) {
    // A null defined set leaves the required set unchanged, so every required flag stays missing.
    if (definedFlags == null || requiredFlags == null) {
      return;
    }
    // Removal goes through the iterator so the set can be modified during the loop; the caller's
    // set must be mutable.
    for (Iterator<String> i = requiredFlags.iterator(); i.hasNext(); ) {
      String flag = i.next();
      if (definedFlags.contains(flag)) {
        i.remove();         
      }
    }
  }
}
