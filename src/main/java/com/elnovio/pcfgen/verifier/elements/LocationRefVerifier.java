/*
 * Checks a location reference node that has a parsed reference expression. The target location
 * must not be included by more than one location group, and it must resolve to a Location that is
 * not a popup. The reference text should also include parentheses, and a warning is added when it
 * does not. The class is generic over T so nodes extending LocationRef reuse the same checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Joiner;
import com.google.common.collect.Ordering;
import com.elnovio.pcf.schema.pl.elements.LocationRefNode;
import com.elnovio.pcf.util.ReferenceParser;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.ExitPoint;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationRef;
import com.elnovio.pcfgen.nodes.Popup;

import java.util.List;

public class LocationRefVerifier<T extends LocationRef> extends PCFNodeVerifier<T> {
    @Override
    protected void verifySelf() {
        super.verifySelf();
        LocationRefExpression locationRefExpression = _element.getLocationRefExpression();
        if (locationRefExpression != null) {
            verifyDuplicateIncludes(locationRefExpression);
            verifyReferencesLocation(locationRefExpression);
            verifyReferenceLocationFormat(locationRefExpression);
        }
    }

    private void verifyDuplicateIncludes(LocationRefExpression locationRefExpression) {
        String locationId = locationRefExpression.getLocationId();
        // The group names are sorted so the error message lists them in a stable order.
        List<String> duplicateIncludes = Ordering.natural()
                .immutableSortedCopy(_context.getNodeMap().getSourceMap().getLocationGroupsForLocation(locationId));
        if (duplicateIncludes.size() > 1) {
            _results.addError(_element, LocationRefNode.LOCATION,
                    "Java.Web.PCFVerification.Base.MultipleIncludes",
                    locationId, Joiner.on(", ").join(duplicateIncludes));
        }
    }

    private void verifyReferencesLocation(LocationRefExpression locationRefExpression) {
        PCFNode locationNode = locationRefExpression.resolveReference(_context.getNodeMap());
        // An unresolved reference fails the instanceof test too, so missing targets and
        // non-location targets share one error.
        if (!(locationNode instanceof Location)) {
            _results.addError(_element, LocationRefNode.LOCATION,
                    "Java.Web.PCFVerification.LocationRef.InvalidLocation",
                    locationRefExpression.getLocationId());
        } else if (isPopup(locationNode)) {
            _results.addError(_element, LocationRefNode.LOCATION,
                    "Java.Web.PCFVerification.LocationRef.Popup",
                    locationRefExpression.getLocationId());
        }
    }

    private void verifyReferenceLocationFormat(LocationRefExpression expression) {
        if (expression.hasError(ReferenceParser.Errors.MISSING_PARENTHESES)) {
            // This is only a warning, and the checks above still run for a reference missing its
            // parentheses.
            _results.addWarning(_element, LocationRefNode.LOCATION, "Java.Web.PCFVerification.SectionWidget.IllegalRefAttribute", LocationRefNode.LOCATION.getAttributeName());
        }
    }

    /**
     * A node counts as a popup if it is a Popup node, or an ExitPoint that reports itself as a
     * popup.
     */
    private boolean isPopup(PCFNode locationNode) {
        return (locationNode instanceof Popup) ||
                ((locationNode instanceof ExitPoint) && ((ExitPoint) locationNode).isPopup());
    }
}
