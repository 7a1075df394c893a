/*
 * Models a PCF location node: it exposes location-level attributes, adds the implicit paging,
 * breadcrumb and up-link children during implicit widget creation, and works out which locations
 * it can be navigated from. The parent comes from the explicit parent attribute. Otherwise it is
 * calculated from each location group that lists this location, as the group id plus arguments
 * matched against this location's variables. Those parent expressions are computed once per
 * instance and cached, and getParentLocation, getReferences and the testable-config step all read
 * that cached list. Shared-section attributes such as the tab bar and menus are exposed as
 * constructor expressions, or null when absent.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.pcf.schema.pl.elements.LocationGroupNode;
import com.elnovio.pcf.schema.pl.elements.PageNode;
import com.elnovio.pcf.schema.pl.elements.PopupNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.OtherFileRefNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFReference;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.SmokeTestConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.annotation.Nullable;

public class Location extends PCFNode implements OtherFileRefNode {
  /**
   * Fixed id for the implicit breadcrumb child; unlike the up-link button id, it does not include
   * the location id.
   */
  private static final String BREADCRUMB_ID = "__crumb__";

  /**
   * Filled by getParentExpressions on first use and never recomputed, so parent attribute changes
   * made after that first call are not reflected here.
   */
  private List<ParentExpression> _parentExpressions;
  private Paging _paging;
  private BreadcrumbLink _breadcrumbLink;
  private UpLinkButton _upLinkButton;

  /**
   * Every location starts out visitable; the attribute can be overwritten later from the parsed
   * source.
   */
  public Location() {
    setAttribute(PageNode.CAN_VISIT, "true");
  }

  public boolean isNamingContainer() {
    return true;
  }

  @Override
  protected void doCreateImplicitWidgets(final IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    // A canVisit that is present but blank (only whitespace) falls back to "true"; a null value is
    // left unchanged.
    if (getCanVisit() != null && getCanVisit().trim().isEmpty()) {
      setAttribute(PageNode.CAN_VISIT, "true");
    }

    // The implicit children are kept in fields so getNonCustomChildren can exclude them by
    // identity.
    _paging = new Paging(this);
    addChild(_paging);

    _breadcrumbLink = new BreadcrumbLink(this);
    _breadcrumbLink.setId(BREADCRUMB_ID);
    _breadcrumbLink.markImplicitId();
    addChild(_breadcrumbLink);

    _upLinkButton = new UpLinkButton(this);
    // The up-link id is this location's id followed by the suffix constant, so each location gets
    // its own id.
    _upLinkButton.setId(getId() + UpLinkButton.UP_LINK_BUTTON_ID_SUFFIX);
    _upLinkButton.markImplicitId();
    addChild(_upLinkButton);

  }

  @Override
  protected void addTestableChildConfigsFromAttributes(Set<PCFNode> configs, IPCFNodeMap nodeMap) {
    Iterable<? extends PCFReference> refExpressions = getReferences(nodeMap);
    for (PCFReference expr : refExpressions) {
      // Identity comparison works because getParentExpressions caches its list, so this ref() is
      // the same object getReferences put into the list. The matching reference is represented by
      // the first resolvable parent location, not by resolving the expression itself.
      if (expr == getParentExpression(nodeMap).ref()) {
        Location parentLocation = getParentLocation(nodeMap);
        if (parentLocation != null) {
          configs.add(parentLocation);
        }
      } else if (expr instanceof SharedSectionConstructorExpression) {
        PCFNode sharedSection = expr.resolveReference(nodeMap);
        if (sharedSection != null) {
          configs.add(sharedSection);
        }
      }
    }
  }

  /**
   * Follows first parents upward, and the LinkedHashSet keeps their order and stops at a repeat.
   * For example, C with parent B, B with A and A with B gives [B, A] instead of looping; the
   * location itself is not included.
   */
  public List<Location> getParentChain(IPCFNodeMap nodeMap) {
    LinkedHashSet<Location> chain = new LinkedHashSet<Location>();
    Location parent = getParentLocation(nodeMap);
    while (parent != null && chain.add(parent)) {
      parent = parent.getParentLocation(nodeMap);
    }
    return ImmutableList.copyOf(chain);
  }

  /**
   * The first parent this Location can be navigated to from, not necessarily the one it lives under in the PCF
   */
  public Location getParentLocation(IPCFNodeMap nodeMap) {
    // Returns null when no parent expression resolves to a Location.
    List<Location> parentLocations = getParentLocations(nodeMap);
    return !parentLocations.isEmpty() ? parentLocations.get(0) : null;
  }

  /**
   * The list of all possible parents this Location can be navigated to from, not necessarily the one it lives under in the PCF
   */
  public List<Location> getParentLocations(IPCFNodeMap nodeMap) {
    // Candidates come in parent-expression order, one per location group when calculated.
    // Expressions without a ref, ids missing from the node map and nodes that are not Locations
    // are skipped.
    List<Location> parentLocations = new ArrayList<Location>();
    List<ParentExpression> parentExpressions = getParentExpressions(nodeMap);
    for (ParentExpression parentExpression : parentExpressions) {
      if (parentExpression.ref() != null) {
        PCFNode parentNode = nodeMap.getNode(parentExpression.ref().getLocationId());
        if (parentNode instanceof Location) {
          parentLocations.add((Location)parentNode);
        }
      }
    }
    return parentLocations;
  }

  /**
   * Each shared-section getter wraps the raw attribute text, or returns null when its attribute is
   * absent.
   */
  public SharedSectionConstructorExpression getMenuLinks() {
    if (hasAttribute(LocationGroupNode.MENU_LINKS)) {
      return new SharedSectionConstructorExpression(getAttribute(LocationGroupNode.MENU_LINKS));
    }
    return null;
  }

  public SharedSectionConstructorExpression getMenuTree() {
    if (hasAttribute(LocationGroupNode.MENU_TREE)) {
      return new SharedSectionConstructorExpression(getAttribute(LocationGroupNode.MENU_TREE));
    }
    return null;
  }

  public SharedSectionConstructorExpression getTabBar() {
    // Goes through getTabBarExpression so subclasses can supply a default expression.
    String tabBarExpression = getTabBarExpression();
    if (tabBarExpression != null) {
      return new SharedSectionConstructorExpression(tabBarExpression);
    }
    return null;
  }

  public SharedSectionConstructorExpression getInfoBar() {
    if (hasAttribute(LocationGroupNode.INFO_BAR)) {
      return new SharedSectionConstructorExpression(getAttribute(LocationGroupNode.INFO_BAR));
    }
    return null;
  }

  public SharedSectionConstructorExpression getMenuActions() {
    if (hasAttribute(LocationGroupNode.MENU_ACTIONS)) {
      return new SharedSectionConstructorExpression(getAttribute(LocationGroupNode.MENU_ACTIONS));
    }
    return null;
  }

  public SharedSectionConstructorExpression getAcceleratedMenuActions() {
    if( hasAttribute( LocationGroupNode.ACCELERATED_MENU_ACTIONS ) ) {
      return new SharedSectionConstructorExpression( getAttribute( LocationGroupNode.ACCELERATED_MENU_ACTIONS ) );
    }
    return null;
  }

  @Override
  public String getSmokeTestSuperClass() {
    return SmokeTestConstants.BASE_LOCATION_TYPE;
  }

  @Override
  public Iterable<? extends PCFReference> getReferences(final IPCFNodeMap nodeMap) {
    // The order is fixed and entries are null for absent attributes; the last entry is the first
    // parent expression's ref, which is null when there is no parent.
    List<PCFReference> references = new ArrayList<PCFReference>();
    references.add(getTabBar());
    references.add(getInfoBar());
    references.add(getMenuActions());
    references.add(getAcceleratedMenuActions());
    references.add(getMenuTree());
    references.add(getMenuLinks());
    references.add(getParentExpression(nodeMap).ref());
    return references;
  }

  protected String getTabBarExpression() {
    return getAttribute(LocationGroupNode.TAB_BAR);
  }

  public String getCanVisit() {
    return getAttribute(PageNode.CAN_VISIT);
  }
  
  public String getTitle() {
    return getAttribute(PageNode.TITLE);
  }
  
  public String getParentAttribute() {
    return getAttribute(PageNode.PARENT);
  }
  
  public String getHandlesValidationIssue() {
    return getAttribute(PageNode.HANDLES_VALIDATION_ISSUE);
  }

  public String getReturnType() {
    return getAttribute(PopupNode.RETURN_TYPE);
  }

  public List<ConstructorSignature.Parameter> getDestinationParameters() {
    // Parameters from all entry points are merged by name in sorted order, and a later entry
    // point's parameter replaces an earlier one of the same name. For example, entry points (b, a)
    // and (a) give [a from the second, b].
    SortedMap<String, ConstructorSignature.Parameter> paramNamesToParameters = new TreeMap<String, ConstructorSignature.Parameter>();
    for (LocationEntryPoint constructor : getChildrenOfType(LocationEntryPoint.class)) {

      // Entry points whose parsed parameter list is null contribute nothing.
      if (constructor.getParameters()!= null){
        for (ConstructorSignature.Parameter parameter : constructor.getParameters()) {
          paramNamesToParameters.put(parameter.getName(), parameter);
        }
      }
    }
    return Lists.newArrayList(paramNamesToParameters.values());
  }

  public Paging getPaging() {
    return _paging;
  }

  public BreadcrumbLink getBreadcrumbLink() {
    return _breadcrumbLink;
  }

  public UpLinkButton getUpLinkButton() {
    return _upLinkButton;
  }

  /**
   * Only fills in a missing parent attribute, using the first parent expression's text; an
   * existing one is never overwritten.
   */
  public void ensureParent(IPCFNodeMap nodeMap) {
    if (getParentAttribute() == null) {
      final String parentExpression = getParentExpression(nodeMap).value();
      if (parentExpression != null) {
        setParent(parentExpression);
      }
    }
  }

  public void setParent(String parent) {
    setAttribute(PageNode.PARENT, parent);
    // The value is generated, so it is marked as having no attribute in the source.
    markNoAttributeSource(PageNode.PARENT);
  }

  public List<LocationEntryPoint> getEntryPoints() {
    // When no entry point is declared, a default LocationEntryPoint is added to the returned list;
    // it is not attached through addChild.
    final List<LocationEntryPoint> entryPoints = getChildrenOfType(LocationEntryPoint.class);
    if (entryPoints.isEmpty()) {
      entryPoints.add(new LocationEntryPoint());
    }
    return entryPoints;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        // Hides entry points, code blocks and the three widgets created in
        // doCreateImplicitWidgets; all other children pass through.
        return !(input instanceof LocationEntryPoint || input instanceof Code || input == _breadcrumbLink || input == _paging || input == _upLinkButton);
      }
    });
  }
  
  public String getAfterCommit() {
    return getAttribute(PageNode.AFTER_COMMIT);
  }

  public String getCanEdit() {
    return getAttribute(PageNode.CAN_EDIT);
  }
  
  public String getValidationParameter() {
    return getAttribute(PageNode.VALIDATION_PARAMETER);
  }
  
  public String getStartInEditMode() {
    return getAttribute(PageNode.START_IN_EDIT_MODE);
  }

  public ParentExpression getParentExpression(IPCFNodeMap nodeMap) {
    List<ParentExpression> parentExpressions = getParentExpressions(nodeMap);
    // NO_PARENT has quality None and a null ref, so callers can call ref() and value() on the
    // result without checking it for null.
    return parentExpressions.isEmpty() ? ParentExpression.NO_PARENT : parentExpressions.get(0);
  }

  private List<ParentExpression> getParentExpressions(IPCFNodeMap nodeMap) {
    if (_parentExpressions == null) {
      _parentExpressions = ParentExpression.findParents(nodeMap, this);
    }
    return _parentExpressions;
  }

  /**
   * Holds parent expression text, its parsed location reference and how it was obtained. Explicit
   * means from the parent attribute, Calculated from a location group, CouldNotCalculate when a
   * group's parameters could not be matched, and None means no parent.
   */
  public static class ParentExpression {
    public static enum Quality {
      Explicit, Calculated, CouldNotCalculate, None
    }

    private static final ParentExpression NO_PARENT = new ParentExpression(Quality.None, null);

    private final Quality _quality;
    private final String _expression;
    private final LocationRefExpression _ref;

    private ParentExpression(Quality quality, String expression) {
      _quality = quality;
      _expression = expression;
      // The reference is parsed at construction; a null expression gives a null ref.
      _ref = expression != null ? new LocationRefExpression(expression) : null;
    }

    private static List<ParentExpression> findParents(final IPCFNodeMap nodeMap, final Location location) {
      // An explicit parent attribute yields exactly one Explicit expression; otherwise one
      // expression is calculated per containing group.
      if (location.hasAttribute(PageNode.PARENT)) {
        return ImmutableList.of(new ParentExpression(Quality.Explicit, location.getParentAttribute()));
      }
      return calculate(nodeMap, location);
    }

    public LocationRefExpression ref() {
      return _ref;
    }

    public Quality quality() {
      return _quality;
    }

    public String value() {
      return _expression;
    }

    /**
     * Builds "groupId(args)" for each group listing this location. For example, group "G" whose
     * first entry point takes "claim", with a location variable "Claim", gives "G(Claim)". A group
     * without entry points gives "G()" as Calculated, and an unmatched parameter gives "G()" as
     * CouldNotCalculate.
     */
    private static List<ParentExpression> calculate(IPCFNodeMap nodeMap, Location location) {
      List<ParentExpression> parents = new ArrayList<ParentExpression>();
      for (String locationGroupId : getLocationGroupIds(nodeMap, location)) {
        // The cast assumes every id returned by the source map names a LocationGroup; ids not
        // found in the node map are skipped.
        LocationGroup locationGroup = (LocationGroup) nodeMap.getNode(locationGroupId);
        if (locationGroup == null) {
          continue;
        }
        Quality quality = null;
        StringBuilder buf = new StringBuilder(locationGroup.getId()).append('(');
        final List<LocationEntryPoint> entryPoints = locationGroup.getChildrenOfType(LocationEntryPoint.class);
        if (!entryPoints.isEmpty()) {
          List<String> validParameters = getValidParameters(location, entryPoints);
          if (validParameters == null) {
            quality = Quality.CouldNotCalculate;
          } else {
            Joiner.on(',').appendTo(buf, validParameters);
            quality = Quality.Calculated;
          }
        } else {
          quality = Quality.Calculated;
        }
        buf.append(')');
        parents.add(new ParentExpression(quality, buf.toString()));
      }
      return parents;
    }

    private static Collection<String> getLocationGroupIds(final IPCFNodeMap nodeMap, final Location location) {
      return nodeMap.getSourceMap().getLocationGroupsForLocation(location.getId());
    }

    /**
     * Only the group's first entry point is used. Returns an empty list for a no-argument
     * signature, and null when any parameter cannot be matched to a variable.
     */
    private static List<String> getValidParameters(final Location location, final List<LocationEntryPoint> entryPoints) {
      final List<Variable> variables = location.getChildrenOfType(Variable.class);
      LocationEntryPoint entryPoint = entryPoints.get(0);
      if(entryPoint.getParameters().size() == 0) {
        return Collections.emptyList();
      }

      try {
        List<String> parameters = Lists.newArrayList();
        for (ConstructorSignature.Parameter param : entryPoint.getParameters()) {
          parameters.add(determineCorrectVariableCase(param.getName(), variables));
        }
        return parameters;
      } catch (IllegalArgumentException iae) {
        return null;
      }
    }

    /**
     * Matches case-insensitively and returns the variable's own spelling, e.g. parameter "claim"
     * with variable "Claim" gives "Claim". The first match wins, and no match throws
     * IllegalArgumentException, which getValidParameters turns into null.
     */
    private static String determineCorrectVariableCase(String paramName, List<Variable> variables) {
      for (Variable variable : variables) {
        if (variable.getName().equalsIgnoreCase(paramName)) {
          return variable.getName();
        }
      }
      throw new IllegalArgumentException();
    }

  }
}
