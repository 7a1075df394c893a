/*
 * Collects the symbols visible at an XML element by walking from it up through its ancestors,
 * asking the factory for each element's scope and joining their symbols nearest-first. Element
 * names are mapped to node classes once and memoised in Guava loading caches, which the iterator,
 * cell and entry-config checks reuse. Iterator rules decide which scopes are passed over:
 * optionally the enclosing iterator at the start, and any iterator whose child is not one of its
 * entry-config elements.
 */
package com.elnovio.pcfgen.scopes;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.pcf.api.IScopeSymbol;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFactory;
import com.elnovio.pcfgen.nodes.Cell;
import com.elnovio.pcfgen.nodes.CellIterator;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.ModalCellRef;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.Widget;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.ArrayList;
import java.util.List;

public class ScopeGenerator {
  /**
   * Unknown names map to PCFNode.class instead of null, because a Guava CacheLoader may not return
   * null; the subclass checks built on this cache then simply yield false.
   */
  private static final LoadingCache<String, Class<? extends PCFNode>> NODE_CLASS_BY_NAME = CacheBuilder.newBuilder().build(
          new CacheLoader<String, Class<? extends PCFNode>>() {
            @Override
            public Class<? extends PCFNode> load(String elementName) {
              Class<? extends PCFNode> nodeClass = PCFNodeFactory.getClassForNode(elementName);
              return nodeClass != null ? nodeClass : PCFNode.class;
            }
          });

  private static final LoadingCache<String, Boolean> ITERATOR_ELEMENTS = cacheSubclassesOf(Iterator.class);
  /**
   * True for RowIterator and its subclasses, but for CellIterator only when it is that exact
   * class.
   */
  private static final LoadingCache<String, Boolean> ITERATOR_ELEMENTS_RELEVANT_TO_CELLS = CacheBuilder.newBuilder().build(new CacheLoader<String, Boolean>() {
    @Override
    public Boolean load(String elementName) throws Exception {
      final Class<? extends PCFNode> nodeClass = NODE_CLASS_BY_NAME.getUnchecked(elementName);
      return RowIterator.class.isAssignableFrom(nodeClass) || nodeClass == CellIterator.class;
    }
  });

  private static final LoadingCache<String, Boolean> SIMPLE_CELL_ELEMENTS = cacheSubclassesOf(Cell.class);

  private static LoadingCache<String, Boolean> ENTRY_CONFIG_ELEMENTS = CacheBuilder.newBuilder().build(new CacheLoader<String, Boolean>() {
    @Override
    public Boolean load(String elementName) {
      return Iterator.isEntryConfigClass(NODE_CLASS_BY_NAME.getUnchecked(elementName));
    }
  });

  private static <T extends Widget> LoadingCache<String, Boolean> cacheSubclassesOf(final Class<T> clazz) {
    return CacheBuilder.newBuilder().build(new CacheLoader<String, Boolean>() {
      @Override
      public Boolean load(String elementName) {
        return clazz.isAssignableFrom(NODE_CLASS_BY_NAME.getUnchecked(elementName));
      }
    });
  }

  /**
   * Symbols come out in order from the element outward, so a symbol from a nearer scope comes
   * before a same-named one further up. Elements whose generator is null, such as the PCF root or
   * iterator entries, add nothing. For example, a cell inside a row iterator with
   * includeIteratorSymbols false begins the walk at the iterator's parent.
   */
  public List<IScopeSymbol> determineSymbolsForElementAndParents(IXmlElement<?> element, boolean includeIteratorSymbols) {
    List<ElementScope> elementScopes = new ArrayList<ElementScope>();
    IXmlElement<?> current = element;
    if (!includeIteratorSymbols) {
      current = skipIteratorScope(current);
    }

    while (current != null) {
      ElementScope scope = createScopeForElement(current);
      if (scope != null) {
        elementScopes.add(scope);
      }

      // Steps up two levels so the parent iterator's scope is never created. The second step is
      // null-checked in case the iterator has no parent.
      if (shouldSkipIteratorParent(current)) {
        // a non-iterated child of an iterator skips the iterator's scope
        current = current.getParent();
        if (current != null) {
          current = current.getParent();
        }
      } else {
        current = current.getParent();
      }
    }
    List<IScopeSymbol> symbols = new ArrayList<IScopeSymbol>();
    for (ElementScope scope : elementScopes) {
      symbols.addAll(scope.getSymbols());
    }
    return symbols;
  }

  /**
   * A cell only skips a row or cell iterator, so a cell inside any other iterator still starts the
   * walk from itself.
   */
  private IXmlElement<?> skipIteratorScope(IXmlElement<?> element) {

    IXmlElement<?> iterator = findEnclosingIterator(element, isCell(element));

    //
    // start above the enclosing iterator, if there is one
    //
    return (iterator != null) ? iterator.getParent() : element;
  }

  private boolean isCell(IXmlElement<?> element) {
    return SIMPLE_CELL_ELEMENTS.getUnchecked(element.getName()) || ModalCellRef.class == NODE_CLASS_BY_NAME.getUnchecked(element.getName());
  }

  /**
   * Returns the nearest iterator at or above the element. It returns null when there is none, or
   * when the walk started from a cell and that nearest iterator is not cell-relevant; it does not
   * go on looking for a farther iterator that is.
   */
  private IXmlElement<?> findEnclosingIterator(IXmlElement<?> element, boolean startedFromCell) {
    IXmlElement<?> find = element;
    //
    // walk up to the nearest iterator
    //
    while (find != null && !isIteratorElement(find)) {
      find = find.getParent();
    }
    if ((find != null) && startedFromCell && !isIteratorElementRelevantToCells(find)) {
      //
      // cells only relate to row and cell iterators
      //
      find = null;
    }
    return find;
  }

  private boolean isIteratorElementRelevantToCells(IXmlElement<?> element) {
    return ITERATOR_ELEMENTS_RELEVANT_TO_CELLS.getUnchecked(element.getName());
  }

  private ElementScope createScopeForElement(IXmlElement<?> element) {
    ElementScopeGenerator scopeGenerator = ScopeGeneratorFactory.scopeGeneratorFor(element.getName(), true);
    return (scopeGenerator == null) ? null : scopeGenerator.createScope(element, null);
  }

  private boolean isIteratorElement(IXmlElement<?> element) {
    return ITERATOR_ELEMENTS.getUnchecked(element.getName());
  }

  private boolean shouldSkipIteratorParent(IXmlElement<?> element) {
    return (element.getParent() != null)
            && isIteratorElement(element.getParent())
            && isNonIteratedChild(element);
  }

  /**
   * Children that are entry-config classes count as iterated and keep the iterator's scope; every
   * other child skips it.
   */
  private boolean isNonIteratedChild(IXmlElement<?> element) {
    return !ENTRY_CONFIG_ELEMENTS.getUnchecked(element.getName());
  }
}
