/*
 * Checks a location entry point's constructor signature and, only when it parses, checks that each
 * parameter names a Variable sibling under the same parent with an equal type. Each known parse
 * failure adds one error on the SIGNATURE attribute. A missing or empty signature adds no error
 * and also disables the parameter check.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.LocationEntryPointNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameNormalizer;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcfgen.nodes.LocationEntryPoint;
import com.elnovio.pcfgen.nodes.Variable;

import java.util.List;
import java.util.Objects;

public class LocationEntryPointVerifier extends PCFNodeVerifier<LocationEntryPoint> {
    @Override
    protected void verifySelf() {
        super.verifySelf();
        if (verifyConstructorSignature()) {
            verifyParametersMapToLocationVariables();
        }
    }

    /**
     * Verifies that the constructor signature is valid.
     *
     * @return true to indicate that the signature is valid.
     */
    private boolean verifyConstructorSignature() {
        String signature = _element.getSignature();
        // Returns false without any error, so a blank signature goes unreported here but still
        // blocks the parameter check.
        if (Strings.isNullOrEmpty(signature)) {
            return false;
        }
        try {
            ConstructorSignature.checkedParse(signature);
            return true;
        } catch (ConstructorSignature.ParseException e) {
            // Empty and NoParameters share one message. Failure kinds not listed add no error but
            // still return false.
            switch (e.getFailure()) {
                case Empty:
                case NoParameters:
                    _results.addError(_element, LocationEntryPointNode.SIGNATURE, "Java.Web.PCFVerification.Constructor.NoParameters", signature);
                    break;
                case BadParameters:
                    _results.addError(_element, LocationEntryPointNode.SIGNATURE, "Java.Web.PCFVerification.Constructor.BadParameters", signature);
                    break;
                case MissingParameterName:
                    _results.addError(_element, LocationEntryPointNode.SIGNATURE, "Java.Web.PCFVerification.Constructor.EmptyParameterName");
                    break;
                case MissingTypeName:
                    _results.addError(_element, LocationEntryPointNode.SIGNATURE, "Java.Web.PCFVerification.Constructor.MissingTypeName", signature);
                    break;
            }
            return false;
        }
    }

    /**
     * Verifies that each parameter in the LocationEntryPoint SIGNATURE maps to a Location Variable
     * and that the type matches.
     */
    private void verifyParametersMapToLocationVariables() {
        // Get the parameter list
        List<ConstructorSignature.Parameter> parameters = _element.getParameters();
        // The parameters come from the element itself, not from the parse result above; a null
        // list skips the check.
        if (parameters == null) {
            return;
        }
        // Loop through each parameter in the LocationEntryPoint, find a matching Variable in
        // the Location.
        for (ConstructorSignature.Parameter parameter : parameters) {
            TypeName specifiedType = parameter.getType();
            String name = parameter.getName();
            boolean found = false;

            // Siblings are looked up again for each parameter. The first variable with a matching
            // name decides, and later variables with the same name are ignored.
            List<Variable> siblingWidgets = _element.getParent().getChildrenOfType(Variable.class);
            for (Variable variable: siblingWidgets) {
                if (variable.getName() == null) continue;
                if (!Objects.equals(variable.getName(), name)) continue;
                found = true;
                String varType = variable.getType();
                // The variable's type string is parsed, then both types are compared under
                // EQUALITY_NORMALIZER, so spellings that normalize alike count as equal.
                if (!specifiedType.equals(TypeNameParser.parseName(varType), TypeNameNormalizer.EQUALITY_NORMALIZER)) {
                    _results.addError(_element, LocationEntryPointNode.SIGNATURE,
                            "Java.Web.PCFVerification.Constructor.InvalidArgumentType",
                            name, varType, specifiedType);
                }
                break;
            }
            if (!found) {
                _results.addError(_element, LocationEntryPointNode.SIGNATURE, "Java.Web.PCFVerification.Constructor.InvalidParameterName", name);
            }
        }
    }

}
