/*
 * Verifies a location node by running the inherited checks and then a fixed series of its own,
 * each adding errors or warnings to the shared _results against _element. The checks cover its
 * place at the top of the tree, agreement of its id with the file name and with entry-point
 * signatures, the validation parameter, parent resolution and parent cycles, variables, and the
 * tab bar and other shared-section references. Checks that span nodes resolve ids through the node
 * map held by _context. No check stops the ones after it, so one node can collect several
 * messages.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.pcf.schema.pl.elements.LocationGroupNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcf.util.ReferenceParser;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationEntryPoint;
import com.elnovio.pcfgen.nodes.TabBar;
import com.elnovio.pcfgen.nodes.Variable;
import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;

public class LocationVerifier<T extends Location> extends PCFNodeVerifier<T> {

    @Override
    protected void verifySelf() {
        // Inherited checks run first; the checks after it are independent of each other, so their
        // order only sets the order in which messages are reported.
        super.verifySelf();
        verifyTopLevel();
        verifyFileName();
        verifyConstructorsMatchId();
        verifyValidationParameter();
        verifyParentExpression();
        verifyNoParentCycle();
        verifyVariables();
        verifyTabBar();
        verifySharedSectionRefAttributes();
    }


    private void verifyTopLevel() {
        // A location must be a root of its tree, so having any parent node is an error.
        if (_element.getParent() != null) {
            _results.addError(_element,  "Java.Web.PCFVerification.Location.NotATopLevelObject");
        }
    }

    protected void verifyFileName() {
        final ParseLocation parseLocation = _element.getParseLocation();
        // A node with no parse location gives a null file name here, which skips the comparison
        // below.
        final Path fileName = parseLocation == null ? null : parseLocation.getPath().getFileName();

        if (fileName != null && !fileName.toString().equals(_element.getId() + ".pcf")) {
            String name = fileName.toString();
            // Only the last extension is cut off before reporting: file "Home.pcf" with id "Start"
            // reports "Start" and "Home", while "a.b.pcf" reports "a.b" and a name with no dot is
            // reported whole.
            int i = name.lastIndexOf(".");
            if (i != -1) {
                name = name.substring(0, i);
            }
            _results.addError(_element,  "Java.Web.PCFVerification.Location.IdDoesntMatchFileName", _element.getId(), name);
        }
    }

    private void verifyConstructorsMatchId() {
        for (LocationEntryPoint constructor : _element.getChildrenOfType(LocationEntryPoint.class)) {
            // A signature that does not parse gives null and is not compared; for parsed ones the
            // name must equal the id exactly, case included.
            final ConstructorSignature signature = ConstructorSignature.parse(constructor.getSignature());
            String id = _element.getId();
            if (signature != null) {
                final String signatureName = signature.getName();
                if(!id.equals(signatureName)) {
                    _results.addError(constructor, "Java.Web.PCFVerification.Location.IllegalId", signatureName, id);
                }
            }
        }

    }

    private void verifyValidationParameter() {
        if ( _element.getValidationParameter() != null ) {
            // Matching ignores case, so a validation parameter "claim" is satisfied by a child
            // variable named "Claim"; an unnamed variable never matches.
            List<PCFNode> myVariableList = PCFNodeFindUtil.findChildren(_element, new Predicate<PCFNode>() {
                @Override
                public boolean apply(PCFNode pcfElement) {
                    if (!(pcfElement instanceof Variable)) {
                        return false;
                    }
                    final String name = ((Variable)pcfElement).getName();
                    return (name != null && _element.getValidationParameter().equalsIgnoreCase(name));
                }
            });

            if ( myVariableList.isEmpty() ) {
                _results.addError(_element, "Java.Web.PCFVerification.Location.IllegalValidationParameter", _element.getValidationParameter());
            }
        } else if (_element.getHandlesValidationIssue() != null) {
            _results.addWarning(_element, "Java.Web.PCFVerification.Location.HandlesValidationIssueHasNoEffect");
        }
    }

    private void verifyParentExpression() {
        Location.ParentExpression parentExpression = _element.getParentExpression(_context.getNodeMap());
        // Only the CouldNotCalculate quality is reported; the message names this id and the
        // location id the parent reference points to.
        if( parentExpression.quality() == Location.ParentExpression.Quality.CouldNotCalculate ) {
            _results.addError(_element,  "Java.Web.PCFVerification.Location.UnableToCreateParentExpression", _element.getId(), parentExpression.ref().getLocationId());
        }
    }

    private void verifyNoParentCycle() {
        LinkedHashSet<Location> parentChain = Sets.newLinkedHashSet();
        // On success the chain holds the path from _element up to the last location before the
        // cycle closes back on _element.
        if (findParentCycle(_element, parentChain)) {
            List<Location> cycle = fullCycle(parentChain);
            // If _element names itself as a parent the chain is just [_element], the cycle list is
            // [_element, _element] of size 2, and SelfParent is reported; A -> B -> A has size 3
            // and is reported as a joined path.
            if (cycle.size() <= 2) {
                _results.addError(_element, "Java.Web.PCFVerification.Location.SelfParent", _element.getId());
            } else {
                _results.addError(_element, "Java.Web.PCFVerification.Location.ParentCycle", _element.getId(), Joiner.on(" -> ").join(cycle));
            }
        }
    }

    /**
     * There is a cycle between the parents of this node and {@link #_element}.
     */
    private boolean findParentCycle(Location location, LinkedHashSet<Location> parentChain) {
        // Depth-first search over parent locations: the chain is the current path, so entries
        // added here are removed on backtrack. The contains test stops endless looping through
        // cycles that do not pass through _element, and null parents are skipped.
        parentChain.add(location);
        for (Location parent : location.getParentLocations(_context.getNodeMap())) {
            if (parent == _element) {
                return true;
            } else if (parent != null && !parentChain.contains(parent) && findParentCycle(parent, parentChain)) {
                return true;
            }
        }
        // Removing on backtrack keeps dead-end branches out of the chain, so the reported cycle
        // lists only the connecting path.
        parentChain.remove(location);
        return false;
    }

    /**
     * Assemble a single collection for a full cycle description. Start at _element, then the parent chain, then back
     * to _element again.
     */
    private List<Location> fullCycle(LinkedHashSet<Location> connectingParentChain) {
        // The linked set keeps insertion order, so the list runs from _element up the path before
        // _element is appended to close it.
        List<Location> cycle = Lists.newArrayList(connectingParentChain);
        cycle.add(_element);
        return cycle;
    }

    private void verifyVariables() {
        VariableVerifier.verifyVariablesAndRequires(_element, _results);
    }

    private void verifyTabBar() {
        SharedSectionConstructorExpression tabBarConstructor = _element.getTabBar();
        if(tabBarConstructor != null) {
            String sharedSectionId = tabBarConstructor.getSharedSectionId();
            // Missing ids give TabBarNotFound; a node found under the id that is not a tab bar
            // gives IllegalTabBarExpression naming its actual class. Both errors are tied to the
            // tab-bar attribute.
            PCFNode refNode = _context.getNodeMap().getNode(sharedSectionId);
            if(refNode != null) {
                if(!(refNode instanceof TabBar)) {
                    _results.addError(_element, LocationGroupNode.TAB_BAR, "Java.Web.PCFVerification.Location.IllegalTabBarExpression",
                            tabBarConstructor, refNode.getClass().getSimpleName());
                }
            } else {
                _results.addError(_element, LocationGroupNode.TAB_BAR, "Java.Web.PCFVerification.Location.TabBarNotFound",
                        sharedSectionId);
            }

        }
    }

    private void verifySharedSectionRefAttributes() {
        // Each of the six shared-section attributes gets the same syntax check, so the tab bar is
        // checked here for form as well as in verifyTabBar for its target.
        verifySharedSectionRefAttribute(LocationGroupNode.MENU_LINKS, _element.getMenuLinks());
        verifySharedSectionRefAttribute(LocationGroupNode.MENU_ACTIONS, _element.getMenuActions());
        verifySharedSectionRefAttribute(LocationGroupNode.TAB_BAR, _element.getTabBar());
        verifySharedSectionRefAttribute(LocationGroupNode.INFO_BAR, _element.getInfoBar());
        verifySharedSectionRefAttribute(LocationGroupNode.ACCELERATED_MENU_ACTIONS, _element.getAcceleratedMenuActions());
        verifySharedSectionRefAttribute(LocationGroupNode.MENU_TREE, _element.getMenuTree());
    }

    private void verifySharedSectionRefAttribute(XmlAttributeDeclaration attribute, SharedSectionConstructorExpression expression) {
        // Unset attributes and parse errors other than missing parentheses pass; a reference
        // without parentheses draws a warning naming the attribute.
        if (expression != null && expression.hasError(ReferenceParser.Errors.MISSING_PARENTHESES)) {
            _results.addWarning(_element, attribute, "Java.Web.PCFVerification.SectionWidget.IllegalRefAttribute", attribute.getAttributeName());
        }
    }

}
