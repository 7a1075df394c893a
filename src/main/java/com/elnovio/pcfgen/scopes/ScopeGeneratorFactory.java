/*
 * Maps an XML element name to the ElementScopeGenerator that builds its scope. The name resolves
 * to a node class through PCFNodeFactory, and the class picks a generator by the first matching
 * supertype in a fixed order. Results are cached per name, so each name shares one generator
 * instance. The PCF root gets no generator, and iterator entries can be left out on request.
 */
package com.elnovio.pcfgen.scopes;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.pcfgen.PCFNodeFactory;
import com.elnovio.pcfgen.nodes.ActionWidget;
import com.elnovio.pcfgen.nodes.EntryPoint;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.IteratorEntry;
import com.elnovio.pcfgen.nodes.ListDetailPanel;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationGroupMenuItem;
import com.elnovio.pcfgen.nodes.PrintSection;
import com.elnovio.pcfgen.nodes.SearchPanel;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.nodes.TreeView;
import com.elnovio.pcfgen.nodes.ValueWrapper;
import com.elnovio.pcfgen.nodes.WizardStep;
import com.elnovio.pcfgen.scopes.elements.ActionWidgetScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.EntryPointScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.IteratorScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.ListDetailPanelScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.LocationGroupMenuItemScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.LocationScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.NoOpScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.PrintSectionScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.SearchPanelScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.SectionScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.TreeViewScopeGenerator;
import com.elnovio.pcfgen.scopes.elements.WizardStepScopeGenerator;

public class ScopeGeneratorFactory {
  /**
   * getUnchecked wraps any exception the loader throws, such as the IllegalStateException for an
   * unknown name, in an unchecked exception. A failed load is not cached, so the same name fails
   * again on the next lookup.
   */
  private static LoadingCache<String, ElementScopeGenerator> SCOPE_GENERATORS_BY_ELEMENT = CacheBuilder.newBuilder().build(new CacheLoader<String, ElementScopeGenerator>() {
    @Override
    public ElementScopeGenerator load(String key) throws Exception {
      return computeScopeGenerator(key);
    }
  });

  /**
   * "PCF" returns null without touching the cache. With skipIteratorEntries true, IteratorEntry
   * elements get null, while Iterator elements that share IteratorScopeGenerator still get it. The
   * class check only runs for IteratorScopeGenerator results, so names that resolved to no class
   * never reach isAssignableFrom.
   */
  public static ElementScopeGenerator scopeGeneratorFor(String elementName, boolean skipIteratorEntries) {
    if ("PCF".equals(elementName)) {
      return null;
    }
    ElementScopeGenerator scopeGenerator = SCOPE_GENERATORS_BY_ELEMENT.getUnchecked(elementName);

    if ( skipIteratorEntries &&
            (scopeGenerator instanceof IteratorScopeGenerator) &&
            IteratorEntry.class.isAssignableFrom(PCFNodeFactory.getClassForNode(elementName)) ) {
      return null;
    } else {
      return scopeGenerator;
    }
  }

  /**
   * A name with no registered class falls back by suffix: one ending in "Input" or "Cell" gets an
   * ActionWidgetScopeGenerator, and any other unknown name throws.
   */
  private static ElementScopeGenerator computeScopeGenerator(String elementName) {
    Class nodeClass = PCFNodeFactory.getClassForNode(elementName);
     if (nodeClass == null) {
       if (elementName.endsWith("Input") || elementName.endsWith("Cell")) {
         return new ActionWidgetScopeGenerator();
       }
       throw new IllegalStateException("No class for element " + elementName);
     }

    return createGeneratorForClass(nodeClass);
  }

  /**
   * Branch order matters when a class matches several supertypes, because the first match wins: a
   * class that is both an ActionWidget and a Location gets the action-widget generator. A class
   * matching none gets a NoOpScopeGenerator rather than null.
   */
  private static ElementScopeGenerator createGeneratorForClass(Class nodeClass) {
    if (ActionWidget.class.isAssignableFrom(nodeClass) || ValueWrapper.class.isAssignableFrom(nodeClass)) {
      return new ActionWidgetScopeGenerator();
    } else if (EntryPoint.class.isAssignableFrom(nodeClass)) {
      return new EntryPointScopeGenerator();
    } else if (Iterator.class.isAssignableFrom(nodeClass) || IteratorEntry.class.isAssignableFrom(nodeClass)) {
      return new IteratorScopeGenerator();
    } else if (Location.class.isAssignableFrom(nodeClass)) {
      return new LocationScopeGenerator();
    } else if (ListDetailPanel.class.isAssignableFrom(nodeClass)) {
      return new ListDetailPanelScopeGenerator();
    } else if (LocationGroupMenuItem.class.isAssignableFrom(nodeClass)) {
      return new LocationGroupMenuItemScopeGenerator();
    } else if (SearchPanel.class.isAssignableFrom(nodeClass)) {
      return new SearchPanelScopeGenerator();
    } else if (Section.class.isAssignableFrom(nodeClass)) {
      return new SectionScopeGenerator();
    } else if (TreeView.class.isAssignableFrom(nodeClass)) {
      return new TreeViewScopeGenerator();
    } else if (WizardStep.class.isAssignableFrom(nodeClass)) {
      return new WizardStepScopeGenerator();
    } else if (PrintSection.class.isAssignableFrom(nodeClass)) {
      return new PrintSectionScopeGenerator();
    } else {
      return new NoOpScopeGenerator();
    }
  }
}
