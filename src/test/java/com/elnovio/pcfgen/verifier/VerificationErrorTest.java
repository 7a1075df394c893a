/*
 * Checks that a verification error builds its text from the message bundle. The bundle factory is
 * set up for English with no custom bundle, and an element is given a hand-made parse location.
 * Two errors are then formatted: one with an attribute and list arguments, checked through its
 * full message, and one with no attribute, checked through its localized message alone.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.pl.pli18n.api.PropertiesBundleFactory;
import com.elnovio.simplexml.ParseLocation;
import org.junit.jupiter.api.Test;

import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertEquals;

class VerificationErrorTest {
  @Test
  void formatsItsMessageFromTheBundle() {
    // Must run before any message is formatted, since the error text comes from the bundle.
    PropertiesBundleFactory.init(Locale.ENGLISH, null);
    PCFXmlNode element = new PCFXmlNode("ToolbarButtonSetRef");
    element.setParseLocation(new ParseLocation(Paths.get("ClaimsLV.pcf"), 7, 5));

    // The arguments are the element, the attribute, the severity and the bundle key, followed by
    // that key's message arguments in order.
    VerificationError error = new VerificationError(element, "iterator", IssueSeverity.Error,
        "Java.Web.PCFVerification.ToolbarButtonSetRefWidget.MissingFlags", List.of("canEdit"), "Widget", "Claims",
        List.of("canDelete"));

    // The full message joins "element.attribute", the location and the localized text with " - ",
    // and list arguments appear in square brackets.
    assertEquals("ToolbarButtonSetRef.iterator - ClaimsLV.pcf: line 7, column 5 - Iterator flags [canEdit] required by"
        + " Widget of the referenced toolbar button set must be present on iterator Claims; found [canDelete].",
        error.getFullMessage());
    // The localized message is the bundle text alone, without the element or the location.
    assertEquals("Iterator Claims doesn't have type attribute, but it is required by referenced toolbar button set.",
        new VerificationError(element, null, IssueSeverity.Error,
            "Java.Web.PCFVerification.ToolbarButtonSetRefWidget.IteratorMismatchTypeRequired", "Claims")
            .getLocalizedMessage());
  }
}
