package com.elnovio.pl.pli18n.api;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PropertiesBundleFactoryTest {
  @Test
  void formatsVerificationMessagesWithArguments() {
    PropertiesBundleFactory.init(Locale.ENGLISH, null);
    PropertiesBundle bundle = PropertiesBundleFactory.loadPropertiesBundle("pcfcodegen");

    assertEquals("Iterator flags [canEdit] required by Widget of the referenced toolbar button set must be present on"
            + " iterator Claims; found [canDelete].",
        bundle.localize("Java.Web.PCFVerification.ToolbarButtonSetRefWidget.MissingFlags",
            List.of("canEdit"), "Widget", "Claims", List.of("canDelete")));
    assertEquals("Iterator Claims doesn't have type attribute, but it is required by referenced toolbar button set.",
        bundle.localize("Java.Web.PCFVerification.ToolbarButtonSetRefWidget.IteratorMismatchTypeRequired", "Claims"));
  }
}
