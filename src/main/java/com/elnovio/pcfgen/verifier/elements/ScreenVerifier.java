/*
 * Checks that a screen id ends with "Screen". For a dashboard container, it also requires every
 * widget child with an explicit id to be a ColumnDashboard or AlertBar element.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Screen;
import com.elnovio.pcfgen.nodes.Widget;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Verification specific to the Screen.
 */
public class ScreenVerifier extends SectionVerifier<Screen> {

  private static final Set<String> DASHBOARD_SCREEN_NODES = Stream.of("ColumnDashboard", "AlertBar")
      .collect(Collectors.toSet());

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("Screen");
    verifyDashboardConstraints();
  }

  @Override
  protected String getIdSuffix() {
    return "Screen";
  }

  private void verifyDashboardConstraints() {
    if (_element.isDashboardContainer()) {
      // Widgets with implicit ids are left out, so only widgets with explicit ids are checked by
      // their XML element name.
      List<String> childWidgetNodeNames = _element.getChildren().stream()
          .filter(child -> child instanceof Widget && !child.isImplicitId())
          .map(widget -> widget.getXmlNode().getName())
          .collect(Collectors.toList());

      // any widget removed here is not allowed on a dashboard screen
      if (childWidgetNodeNames.removeIf(widget -> !DASHBOARD_SCREEN_NODES.contains(widget))) {
        // removeIf returns true if at least one name was removed, so any number of disallowed
        // widgets yields one error.
        _results.addError(_element, "Java.Web.PCFVerification.Screen.InvalidDashboardScreenElements");
      }
    }
  }
}
