package com.elnovio.pcf.util;

import com.google.common.base.Strings;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.internal.PCFFileSource;
import com.elnovio.pcf.schema.XmlFindPredicates;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Resolves the {@code iterator} references of toolbar buttons and filters. A reference is either the id of an
 * iterator (or the widget of a {@code ReferencedIterator}) in the same file, or {@code RefId.IteratorName}: an
 * iterator exposed by, or with that id in, the section included by the ref element {@code RefId}.
 */
public final class RelatedIteratorHelper {
  private static final Set<String> REFERENCED_ITERATORS = Set.of("ReferencedIterator", "ReferencedRowTree");
  private static final Set<String> EXPOSED_ITERATORS = Set.of("ExposeIterator", "ExposeRowTree");

  private RelatedIteratorHelper() {
  }

  /**
   * Reports why an iterator reference does not resolve.
   */
  public interface ErrorCallback {
    /** The section included by the ref element has no iterator by the name. */
    void couldNotFindReferencedIterator(String iterator);

    /** No iterator or ref element in the file has the id. */
    void couldNotFindIterator(String id);

    /** More than one element in the file has the id. */
    void ambiguousWithMultipleOccurrences(String iter, String lineNumbers);

    /** The referenced section does not exist or has no iterators. */
    void missingIterator(String iter);

    /** The name matches several iterators of the referenced section, or its modes disagree. */
    void ambiguous(String iter);
  }

  /** True if the reference has the form {@code RefId.Name}. */
  public static boolean isRefedId(String ref) {
    if (ref == null) {
      return false;
    }
    // Limit -1 keeps empty parts, so {@code A.B.} splits into three parts and is rejected.
    String[] parts = ref.trim().split("\\.", -1);
    return parts.length == 2 && TypeNameParser.isIdentifier(parts[0]) && TypeNameParser.isIdentifier(parts[1]);
  }

  /** The two parts of a reference for which {@link #isRefedId} is true. */
  public static String[] parseRefId(String ref) {
    // Callers pass only refs for which isRefedId is true, so exactly two parts exist.
    String[] parts = ref.trim().split("\\.");
    return new String[]{parts[0].trim(), parts[1].trim()};
  }

  /** The top-level element of the file containing the element (below the {@code PCF} root). */
  public static IXmlElement<?> getBoundaryConfig(IXmlElement<?> element) {
    IXmlElement<?> boundary = element;
    // Stops just below the PCF root. If no PCF root encloses the element, it stops at the topmost
    // element.
    while (boundary.getParent() != null && !PCFFileSource.PCF_ROOT.equals(boundary.getParent().getName())) {
      boundary = boundary.getParent();
    }
    return boundary;
  }

  /**
   * The iterator the reference names within the boundary, or null if it does not resolve (reported to the callback,
   * which may be null).
   */
  public static IteratorOwner getIteratorContainer(IXmlElement<?> boundary, ErrorCallback callback, String iteratorRef,
                                                   IPCFSourceMap sourceMap) {
    // A null callback becomes SILENT, so the resolver never checks for null. A null ref becomes ""
    // and resolves to null without a report.
    return resolve(boundary, callback == null ? SILENT : callback, Strings.nullToEmpty(iteratorRef).trim(), sourceMap,
        new HashSet<>());
  }

  static boolean isIterator(IXmlElement<?> element) {
    return XmlFindPredicates.IS_ITERATOR.test(element);
  }

  private static IteratorOwner resolve(IXmlElement<?> boundary, ErrorCallback callback, String ref,
                                       IPCFSourceMap sourceMap, Set<String> visitedSections) {
    if (ref.isEmpty()) {
      return null;
    }
    if (!isRefedId(ref)) {
      // A plain id matches an iterator's id or a ReferencedIterator's widget. Both count toward
      // uniqueness, so an id used by both is ambiguous.
      IXmlElement<?> iterator = findUnique(boundary, ref, callback, e ->
          isIterator(e) && ref.equals(e.getAttribute("id")) ||
              REFERENCED_ITERATORS.contains(e.getName()) && ref.equals(e.getAttribute("widget")));
      return iterator == null ? null : IteratorOwner.from(iterator);
    }
    String[] parts = parseRefId(ref);
    // The ref element is found by its id, or by its def's section id when it has no id.
    IXmlElement<?> refElement = findUnique(boundary, parts[0], callback, e -> parts[0].equals(getRefId(e)));
    if (refElement == null) {
      return null;
    }
    String sectionId = ReferenceParser.parse(refElement.getAttribute("def")).getId();
    // A section already on the current resolution path returns null without a report, which ends
    // cycles of sections that include each other.
    if (!visitedSections.add(sectionId)) {
      return null;
    }
    try {
      return resolveInSection(sourceMap.loadNode(sectionId), callback, ref, parts[1], sourceMap, visitedSections);
    } finally {
      // Removed on exit, so the set holds only the current chain and a section can still be
      // resolved again on another branch.
      visitedSections.remove(sectionId);
    }
  }

  /** Resolves the name in every modal variant of the section; the variants must agree. */
  private static IteratorOwner resolveInSection(Collection<IXmlElement> variants, ErrorCallback callback, String ref,
                                                String name, IPCFSourceMap sourceMap, Set<String> visitedSections) {
    if (variants.isEmpty()) {
      callback.missingIterator(ref);
      return null;
    }
    IteratorOwner owner = null;
    for (IXmlElement<?> variant : variants) {
      // Expose elements take priority; iterator ids are searched only when no expose element
      // matches.
      List<IXmlElement<?>> matches =
          findAll(variant, e -> EXPOSED_ITERATORS.contains(e.getName()) && name.equals(getExposedName(e)));
      if (matches.isEmpty()) {
        matches = findAll(variant, e -> isIterator(e) && name.equals(e.getAttribute("id")));
      }
      if (matches.isEmpty()) {
        // Separates a section that has no iterators at all from one that lacks only this name.
        if (findAll(variant, e -> isIterator(e) || EXPOSED_ITERATORS.contains(e.getName())).isEmpty()) {
          callback.missingIterator(ref);
        } else {
          callback.couldNotFindReferencedIterator(ref);
        }
        return null;
      }
      IteratorOwner variantOwner =
          matches.size() == 1 ? resolveMatch(variant, matches.get(0), sourceMap, visitedSections) : null;
      // Every variant must yield the same iterator kind and entry type. The owner found in the
      // first variant is returned.
      if (variantOwner == null || owner != null && !owner.isSameIterator(variantOwner)) {
        callback.ambiguous(ref);
        return null;
      }
      owner = variantOwner;
    }
    return owner;
  }

  /** An exposed iterator resolves to the iterator its widget names, when that resolves. */
  private static IteratorOwner resolveMatch(IXmlElement<?> section, IXmlElement<?> match, IPCFSourceMap sourceMap,
                                            Set<String> visitedSections) {
    // A real iterator, or an expose element without a widget, describes itself.
    if (isIterator(match) || Strings.isNullOrEmpty(match.getAttribute("widget"))) {
      return IteratorOwner.from(match);
    }
    // The widget is resolved silently within the section. The visited set carries over, so a
    // widget that leads back into an including section stops there.
    IteratorOwner exposed = resolve(section, SILENT, match.getAttribute("widget").trim(), sourceMap, visitedSections);
    // If the widget does not resolve, the expose element's own valueType and flags are used.
    return exposed == null ? IteratorOwner.from(match) : exposed;
  }

  private static IXmlElement<?> findUnique(IXmlElement<?> boundary, String id, ErrorCallback callback,
                                           Predicate<IXmlElement<?>> predicate) {
    List<IXmlElement<?>> matches = findAll(boundary, predicate);
    if (matches.isEmpty()) {
      callback.couldNotFindIterator(id);
      return null;
    }
    if (matches.size() > 1) {
      // Matches without a parse location are left out, so the listed line numbers may be fewer
      // than the matches.
      callback.ambiguousWithMultipleOccurrences(id, matches.stream()
          .filter(e -> e.getParseLocation() != null)
          .map(e -> String.valueOf(e.getParseLocation().getLineNumber()))
          .collect(Collectors.joining(", ")));
      return null;
    }
    return matches.get(0);
  }

  /** The id of a ref element: its {@code id}, else the section id of its {@code def}; null for other elements. */
  private static String getRefId(IXmlElement<?> element) {
    String def = element.getAttribute("def");
    if (Strings.isNullOrEmpty(def)) {
      return null;
    }
    String id = element.getAttribute("id");
    // Any element with a def counts as a ref element: def {@code ClaimDV(claim)} without an id
    // gives ClaimDV.
    return Strings.isNullOrEmpty(id) ? ReferenceParser.parse(def).getId() : id;
  }

  /** The name of an expose element: its {@code name}, else the last part of its {@code widget}. */
  private static String getExposedName(IXmlElement<?> expose) {
    String name = expose.getAttribute("name");
    if (!Strings.isNullOrEmpty(name)) {
      return name;
    }
    String widget = Strings.nullToEmpty(expose.getAttribute("widget")).trim();
    // Widget {@code Ref.Rows} gives Rows; a plain widget is used whole.
    return isRefedId(widget) ? parseRefId(widget)[1] : widget;
  }

  private static List<IXmlElement<?>> findAll(IXmlElement<?> root, Predicate<IXmlElement<?>> predicate) {
    List<IXmlElement<?>> matches = new ArrayList<>();
    collect(root, predicate, matches);
    return matches;
  }

  private static void collect(IXmlElement<?> element, Predicate<IXmlElement<?>> predicate, List<IXmlElement<?>> matches) {
    // Pre-order, depth-first and including the root, so matches come in getChildren order.
    if (predicate.test(element)) {
      matches.add(element);
    }
    for (IXmlElement<?> child : element.getChildren()) {
      collect(child, predicate, matches);
    }
  }

  /**
   * Ignores every report. Nested widget resolution uses it because its failures fall back to the
   * expose element.
   */
  private static final ErrorCallback SILENT = new ErrorCallback() {
    @Override
    public void couldNotFindReferencedIterator(String iterator) {
    }

    @Override
    public void couldNotFindIterator(String id) {
    }

    @Override
    public void ambiguousWithMultipleOccurrences(String iter, String lineNumbers) {
    }

    @Override
    public void missingIterator(String iter) {
    }

    @Override
    public void ambiguous(String iter) {
    }
  };
}
