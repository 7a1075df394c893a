/*
 * Checks a list view panel node after the shared panel checks run, adding errors or warnings to
 * _results for header rows, column counts, row trees, paging, stretch sizing and row ids. The
 * column check first counts the panel's own rows and then each referenced row set, which it looks
 * up by id in the context's node map. The first mismatch is raised as a private checked exception
 * and caught in one place. Grow-cell detection follows the same row set references recursively.
 * Each check reports on its own, and none feeds a result into another.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.pcf.schema.pl.elements.RowNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.Cell;
import com.elnovio.pcfgen.nodes.CellIterator;
import com.elnovio.pcfgen.nodes.ColumnFooter;
import com.elnovio.pcfgen.nodes.IteratorHeaderRow;
import com.elnovio.pcfgen.nodes.ListViewPanel;
import com.elnovio.pcfgen.nodes.Row;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.RowSet;
import com.elnovio.pcfgen.nodes.RowSetRef;
import com.elnovio.pcfgen.nodes.RowTree;

import java.util.List;
import java.util.Set;

public class ListViewPanelVerifier extends AbstractPanelDefVerifier<ListViewPanel> {
    public static final String ID_SUFFIX = "LV";

    @Override
    protected void verifySelf() {
        super.verifySelf();
        verifyIdSuffix("ListView");
        verifyHeaderSection();
        verifyNumColumnsMatchForAllRows();
        verifyRowTree();
        verifyPaging();
        verifyGrow();
        verifyNoWidthIfStretch();
        RowVerifier.verifyRowIds(_element, _results);
    }

    @Override
    protected String getIdSuffix() {
        return ID_SUFFIX;
    }

    /**
     * Header rows are the leading Row children and must render as smart headers. The header
     * section ends at the first RowIterator when a non-empty IteratorHeaderRow exists anywhere
     * below the panel. Otherwise it ends at the first RowIterator, RowSetRef or non-smart-header
     * Row. Example: children [Row(smart), Row(smart), RowIterator, Row(smart)] end the section at
     * index 2, and only index 3 gets an error.
     */
    private void verifyHeaderSection() {
        PCFNode iteratedHeader = PCFNodeFindUtil.findDescendant(_element, new Predicate<PCFNode>() {
            @Override
            public boolean apply(PCFNode pcfElementConfig) {
                return pcfElementConfig instanceof IteratorHeaderRow && !pcfElementConfig.getChildren().isEmpty();
            }
        });
        int endHeaderSection = -1;
        if (iteratedHeader != null) {
            // If no direct child is a RowIterator, indexOf returns -1 and the loop below finds the
            // end itself.
            endHeaderSection = Iterables.indexOf(_element.getChildren(), Predicates.instanceOf(RowIterator.class));
        }
        for (int i = 0; i < _element.getChildren().size(); i++) {
            PCFNode child = _element.getChildren().get(i);
            if (child instanceof RowIterator || child instanceof RowSetRef) {
                if (endHeaderSection == -1) {
                    endHeaderSection = i;
                }
            } else if (child instanceof Row) {
                Row row = (Row) child;
                boolean renderAsSmartHeader = row.isRenderAsSmartHeader();
                if (endHeaderSection == -1 && !renderAsSmartHeader) {
                    endHeaderSection = i;
                }
                // This can only fire when endHeaderSection was preset from the iterated header,
                // because otherwise the first non-smart row sets the end to its own index i.
                if (i < endHeaderSection && !renderAsSmartHeader) {
                    _results.addError(row, RowNode.RENDER_AS_SMART_HEADER, "Java.Web.PCFVerification.RowWidget.RenderAsSmartHeaderCannotBeFalse");
                }
                // The child at exactly endHeaderSection is never flagged, but any smart-header row
                // after it is.
                if (endHeaderSection != -1 && i > endHeaderSection && renderAsSmartHeader) {
                    _results.addError(row, RowNode.RENDER_AS_SMART_HEADER, "Java.Web.PCFVerification.RowWidget.RenderAsSmartHeaderCannotBeTrue");
                }
            }
        }
    }

    /**
     * The panel's own rows give one column count, or -1 when none are counted, and every
     * referenced row set must be able to match it. Any mismatch becomes a single warning, which
     * names the row set id when the mismatch came from inside a row set.
     */
    private void verifyNumColumnsMatchForAllRows() {
        try {
            int numColumns = countAndVerifyContainedRows(_element, null);
            verifyRowSetColumns(numColumns);
        } catch (ColumnMismatchException e) {
            String rowSetId = e.getRowSetId();
            if (rowSetId == null) {
                _results.addWarning(_element, "Java.Web.PCFVerification.ListViewWidget.NumberOfCellsDoNotMatch");
            } else {
                _results.addWarning(_element, "Java.Web.PCFVerification.ListViewWidget.NumberOfCellsDoNotMatchInRowSet", e.getRowSetId());
            }
        }
    }

    /**
     * Only rows created from XML without a CellIterator are counted, since their cells are fixed.
     * Cells under a ColumnFooter are skipped, and every other cell adds its valid colspan or the
     * default. Returns -1 when no row qualifies. Example: rows with colspans 1+2 and 1+1+1 both
     * give 3, and a third row totalling 2 throws with rowSetId.
     */
    private int countAndVerifyContainedRows(PCFNode node, String rowSetId) throws ColumnMismatchException {
        List<? extends Row> rowWidgetConfigs = PCFNodeFindUtil.findDescendants(node, Row.class);
        int numColumns = -1;
        for (Row row : rowWidgetConfigs) {
            if (row.isCreatedFromXml() && PCFNodeFindUtil.findDescendant(row, CellIterator.class) == null) {
                int numColumnsInRow = 0;
                for (Cell cell : PCFNodeFindUtil.findDescendants(row, Cell.class)) {
                    if (cell.getParent() instanceof ColumnFooter) {
                        continue;
                    }
                    numColumnsInRow += cell.getValidColspanOrDefault();
                }
                if (numColumns == -1) {
                    numColumns = numColumnsInRow;
                } else if (numColumns != numColumnsInRow) {
                    throw new ColumnMismatchException(rowSetId);
                }
            }
        }
        return numColumns;
    }

    /**
     * One reference id can resolve to several row sets with different counts, so counts are
     * compared as sets. A reference passes if any of its counts overlaps the running set. Example:
     * a panel count of 3 passes a reference with {3,4} but throws on {2}. When the panel has no
     * count, the first reference that has counts becomes the baseline.
     */
    private void verifyRowSetColumns(int numColumns) throws ColumnMismatchException {
        List<? extends RowSetRef> rowSetRefs = PCFNodeFindUtil.findDescendants(_element, RowSetRef.class);
        if (rowSetRefs.isEmpty()) {
            return;
        }
        // A single reference with no panel count has nothing to be compared against.
        if (rowSetRefs.size() == 1 && numColumns < 0) {
            return;
        }
        Set<Integer> numColumnsSet = numColumns >= 0 ? Sets.newHashSet(numColumns) : null;
        for (RowSetRef rowSetRef : rowSetRefs) {
            Set<Integer> rowSetColumns = countRowSetRefColumns(rowSetRef);
            if (numColumnsSet == null) {
                numColumnsSet = rowSetColumns;
            } else if (rowSetColumns != null && Sets.intersection(numColumnsSet, rowSetColumns).isEmpty()) {
                // definitely a mismatch...
                throw new ColumnMismatchException(referencedRowSetId(rowSetRef));
            }
        }
        return;
    }

    /**
     * Returns null rather than an empty set when no row set had a countable row, and the caller
     * then skips that reference. A row set whose own rows disagree throws here, carrying that row
     * set's id.
     */
    private Set<Integer> countRowSetRefColumns(RowSetRef rowSetRef) throws ColumnMismatchException {
        Set<Integer> numColumnsSet = Sets.newHashSet();
        for (RowSet node : getReferencedRows(rowSetRef)) {
            if (!node.isModalBaseClass()) {
                int numColumns = countAndVerifyContainedRows(node, node.getId());
                if (numColumns >= 0) {
                    numColumnsSet.add(numColumns);
                }
            }
        }
        return numColumnsSet.isEmpty() ? null : numColumnsSet;
    }

    /**
     * Resolves the shared section id to every node registered under it and keeps only RowSet nodes
     * that are not modal base classes. A missing or unresolved id gives an empty set.
     */
    private Set<RowSet> getReferencedRows(RowSetRef rowSetRef) {
        Set<RowSet> reffedRowSets = Sets.newHashSet();
        String rowSetId = referencedRowSetId(rowSetRef);
        if (rowSetId == null) {
            return reffedRowSets;
        }
        List<PCFNode> nodes = _context.getNodeMap().getAllNodes(rowSetId);
        for (PCFNode node : nodes) {
            if (node instanceof RowSet && !((RowSet) node).isModalBaseClass()) {
                reffedRowSets.add((RowSet) node);
            }
        }
        return reffedRowSets;
    }

    private String referencedRowSetId(RowSetRef rowSetRef) {
        SharedSectionConstructorExpression constructorExpression = rowSetRef.getSharedSectionConstructorExpression();
        return constructorExpression != null ? constructorExpression.getSharedSectionId() : null;
    }

    /**
     * Only direct children are checked: with a RowTree present, at most one RowIterator is allowed
     * and no Row or RowSetRef may sit beside it.
     */
    private void verifyRowTree() {
        if (!_element.hasChild(RowTree.class)) {
            return;
        }
        if (_element.getChildrenOfType(RowIterator.class).size() > 1) {
            _results.addError(_element, "Java.Web.PCFVerification.RowTreeWidget.MultipleIteratorsIsNotAllowed");
        }
        if (_element.hasChild(Row.class) || _element.hasChild(RowSetRef.class)) {
            _results.addError(_element, "Java.Web.PCFVerification.RowTreeWidget.CannotMixWithOtherRow");
        }
    }

    private void verifyPaging() {
        // All descendants are searched, so nested paging iterators count toward the limit of one.
        List<PCFNode> pagingIterators = PCFNodeFindUtil.findDescendants(_element, new Predicate<PCFNode>() {
            @Override
            public boolean apply(PCFNode pcfElementConfig) {
                return pcfElementConfig instanceof RowIterator && ((RowIterator) pcfElementConfig).isPaging();
            }
        });
        if (pagingIterators.size() > 1) {
            _results.addError(_element, "Java.Web.PCFVerification.ListViewWidget.MoreThanOnePagingIterator");
        }
    }

    private void verifyGrow() {
        if (_element.isStretch() && !containsGrowCell(_element)) {
            _results.addError(_element, "Java.Web.PCFVerification.ListViewWidget.StretchMustContainGrowCell");
        }
    }

    /**
     * Looks for a grow cell among the node's own cells, then among the cells of every row set
     * referenced through each RowSetRef, recursing into those row sets.
     */
    private boolean containsGrowCell(PCFNode node) {
        return PCFNodeFindUtil.findDescendants(node, Cell.class).stream().anyMatch(Cell::isGrow) ||
                PCFNodeFindUtil.findDescendants(node, RowSetRef.class).stream()
                        .anyMatch(ref -> getReferencedRows(ref).stream().anyMatch(this::containsGrowCell));
    }

    /**
     * A stretched panel fails if any one of width, max width or min width is non-empty.
     */
    private void verifyNoWidthIfStretch() {
        if (_element.isStretch() &&
                (!Strings.isNullOrEmpty(_element.getWidth()) ||
                        !Strings.isNullOrEmpty(_element.getMaxWidth()) ||
                        !Strings.isNullOrEmpty(_element.getMinWidth()))) {
            _results.addError(_element, "Java.Web.PCFVerification.ListViewWidget.NoWidthsOnStretchLV");
        }
    }

    /**
     * Carries the id of the row set whose rows disagreed, or null when the panel's own rows
     * disagreed.
     */
    private static class ColumnMismatchException extends Exception {
        private final String _rowSetId;

        public ColumnMismatchException(String rowSetId) {
            _rowSetId = rowSetId;
        }

        public String getRowSetId() {
            return _rowSetId;
        }
    }

}
