/*
 * Extends Location into a group that builds its own menu. It starts with a Screen holding a
 * Toolbar. During implicit widget creation, unless a menu-links attribute is set, it turns its
 * LocationRef and Iterator children into menu items under an implicit MenuLinks. An item pointing
 * to another group gets a LocationGroupMenuItem child, which later asks that group for its items
 * through buildNestedImplicitMenuLinkItems; an ancestor walk stops the recursion when the same
 * group is already being expanded. A group's tab bar defaults to TabBar().
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.LocationRefNode;
import com.elnovio.pcf.schema.pl.elements.PageNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocationGroup extends Location implements IMenuLinksTitleGettersAndSetters, IMinimizableHelper {
  /**
   * Filled with the target location's string form and attached as a comment on the generated label
   * when the LocationRef has no label of its own.
   */
  private static final String SPECIFY_EXPLICIT_LABEL = "This expression is directly copied from the title expression on %s because the LocationRef has no label attribute\n" +
          "If it fails to compile in this context, the label on the LocationRef should be explicitly specified";
  
  
  public LocationGroup() {
    setAttribute(PageNode.AUTOSAVEABLE, "true");
    setAttribute(PageNode.COUNTS_AS_WORK, "true");
    setAttribute(PageNode.VALIDATE_ON_BUNDLE_COMMIT, "true");

    // The Screen must stay the first child and the Toolbar the Screen's first child, since
    // doCreateImplicitWidgets reaches them by index and casts.
    Screen screen = new Screen();
    Toolbar toolbar = new Toolbar();
    screen.addChild(toolbar);
    addChild(screen);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    final Screen screen = (Screen) getChildren().get(0);
    screen.copyParseLocation(this);
    final PCFNode toolbar = screen.getChildren().get(0);
    toolbar.copyParseLocation(this);

    if (getMenuLinks() == null) {
      createDefaultMenuLinks(nodeMap);
    }
    ActiveWizardMenuItem actWizardMenuConfig = new ActiveWizardMenuItem(this);
    actWizardMenuConfig.setId("actWizard");
    addChild(actWizardMenuConfig);
}
  private void createDefaultMenuLinks(final IPCFNodeMap nodeMap) {
    MenuLinks menuLinks = new MenuLinks(this);
    menuLinks.setId("MenuLinks");
    menuLinks.assignTitleAttrFromMenuLinksTitle(this);
    for (final Widget menuLinkItem : buildImplicitMenuLinkItems(this, nodeMap)) {
      menuLinks.addChild(menuLinkItem);
    }
    addChild(menuLinks);
  }

  /**
   * Returns an empty list if implicit menu link items are already being built for this location group
   */
  public List<Widget> buildNestedImplicitMenuLinkItems(final LocationGroupMenuItem owner, final IPCFNodeMap nodeMap) {
    if (owner.getLocationGroup() != this) {
      throw new IllegalArgumentException("buildNestedImplicitMenuLinkItems called by menu item that does not refer to location group");
    }
    // Checked after the ownership test, so mutually nested groups (A listing B and B listing A)
    // stop expanding at the second A instead of recursing forever.
    if (alreadyBuildingImplicitMenuLinkItemsForThisGroup(owner)) {
      return Collections.emptyList();
    }
    return buildImplicitMenuLinkItems(owner, nodeMap);
  }

  /**
   * Walks up from the owner's parent, and treats both a menu item for this group and the group
   * node itself as a match.
   */
  private boolean alreadyBuildingImplicitMenuLinkItemsForThisGroup(final LocationGroupMenuItem owner) {
    PCFNode ancestor = owner.getParent();
    while (ancestor != null) {
      LocationGroup locationGroup = null;
      if (ancestor instanceof LocationGroupMenuItem) {
        locationGroup = ((LocationGroupMenuItem) ancestor).getLocationGroup();
      } else if (ancestor instanceof LocationGroup) {
        locationGroup = (LocationGroup) ancestor;
      }
      if (locationGroup == this) {
        return true;
      }
      ancestor = ancestor.getParent();
    }
    return false;
  }

  private List<Widget> buildImplicitMenuLinkItems(final PCFNode owner, final IPCFNodeMap nodeMap) {
    // An explicit menu-links attribute suppresses all implicit items, including nested ones.
    if (getMenuLinks() != null) {
      return Collections.emptyList();
    }

    String groupId = getId();
    List<Widget> menuItems = new ArrayList<Widget>();
    // Ids only need to be unique among siblings; each iterator level keeps its own set.
    Set<String> takenIds = new HashSet<String>();
    for (PCFNode childConfig : getChildren()) {
      Widget widget = buildImplicitMenuItem(owner, groupId, childConfig, nodeMap);
      if (widget != null) {
        assignUniqueId(takenIds, widget);
        menuItems.add(widget);
      }
    }
    return menuItems;
  }

  private static Widget buildImplicitMenuItem(final PCFNode owner, final String groupId, final PCFNode config, final IPCFNodeMap nodeMap) {
    if (config instanceof LocationRef)  {
      LocationRef childLocationRefConfig = (LocationRef) config;
      LocationRefExpression locationRefExpression = childLocationRefConfig.getLocationRefExpression();
      PCFNode locationNode = locationRefExpression != null ? locationRefExpression.resolveReference(nodeMap) : null;
      // A ref with no location attribute, or one that does not resolve to a Location, produces no
      // menu item.
      if (locationNode instanceof Location) {
        MenuItem menuItemConfig = new MenuItem(config);
        menuItemConfig.setAction(locationRefExpression.getGoExpression(), LocationRefNode.LOCATION);
        menuItemConfig.setLabel(childLocationRefConfig.getLabel(nodeMap));
        if (childLocationRefConfig.hasAttribute(LocationRefNode.LABEL)) {
          menuItemConfig.setSourceAttributeName(ActionBaseNode.LABEL, LocationRefNode.LABEL);
        } else {
          menuItemConfig.setSpecialComment(ActionBaseNode.LABEL, String.format(SPECIFY_EXPLICIT_LABEL, locationNode));
          menuItemConfig.markNoAttributeSource( ActionBaseNode.LABEL );       
        }
        menuItemConfig.setShortcut(childLocationRefConfig.getShortcut());
        menuItemConfig.assignIconAttributes(childLocationRefConfig);
        menuItemConfig.assignMinimizableAttributes(childLocationRefConfig);
        // The id joins the group id and target location id with an underscore, e.g. "G_Summary";
        // duplicates are renamed by assignUniqueId.
        menuItemConfig.setId(groupId + '_' + locationRefExpression.getLocationId());
        if (childLocationRefConfig.getHideIfDisabled() != null) {
          menuItemConfig.setHideIfDisabled(childLocationRefConfig.getHideIfDisabled());
        }
        menuItemConfig.markImplicitId();
        if (locationNode instanceof LocationGroup) {
          LocationGroupMenuItem widgetConfig = new LocationGroupMenuItem(owner, (LocationGroup) locationNode); 
          menuItemConfig.addChild(widgetConfig);
        }
        return menuItemConfig;
      }
    } else if (config instanceof com.elnovio.pcfgen.nodes.Iterator) {
      Iterator iteratorConfig = new Iterator(owner, (com.elnovio.pcfgen.nodes.Iterator) config);
      Set<String> takenIds = new HashSet<String>();
      for (PCFNode childConfig : ((com.elnovio.pcfgen.nodes.Iterator) config).getIteratorEntry().getChildren()) {
        PCFNode widget = buildImplicitMenuItem(owner, groupId, childConfig, nodeMap);
        if (widget != null) {
          assignUniqueId(takenIds, widget);
          iteratorConfig.addChild(widget);
        }
      }
      return iteratorConfig;
    }
    return null;
  }

  /**
   * Appends a counter starting at 2 until the id is free, e.g. with "G_X" and "G_X2" taken, a
   * third "G_X" becomes "G_X3".
   */
  private static void assignUniqueId(Set<String> takenIds, PCFNode widget) {
    int idNum = 2;
    String id = widget.getId();
    while (takenIds.contains(id)) {
      id = widget.getId() + idNum;
      idNum++;
    }
    takenIds.add(id);
    widget.setId(id);
  }

  @Override
  public SharedSectionConstructorExpression getTabBar() {
    SharedSectionConstructorExpression tabBar = super.getTabBar();
    if (tabBar != null) {
      return tabBar;
    }
    return new SharedSectionConstructorExpression("TabBar()");
  }

  /**
   * Overriding the base lookup means Location.getTabBar also sees the TabBar() default.
   */
  protected String getTabBarExpression() {
    if (super.getTabBarExpression() != null) {
      return super.getTabBarExpression();
    }
    return "TabBar()";
  }
}
