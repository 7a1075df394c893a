/*
 * Checks a list view tile through its implicit list view panel. Every direct child of the iterator
 * entry must be a row or a variable, and the row iterator must not append page info. Each check is
 * skipped when its iterator is absent.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.IteratorEntry;
import com.elnovio.pcfgen.nodes.ListViewTile;
import com.elnovio.pcfgen.nodes.Row;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.Variable;

public class ListViewTileVerifier extends WidgetVerifier<ListViewTile> {

    @Override
    protected void verifySelf() {
        super.verifySelf();
        verifyContainsOnlyRows();
        verifyNoAppendPageInfo();
    }

    private void verifyContainsOnlyRows() {
        // Only the panel's direct Iterator child is examined. allMatch is true on an empty child
        // list, so an empty entry passes.
        Iterator childIterator = _element.getImplicitListViewPanel().getChild(Iterator.class);
        if ((childIterator != null) && (!childIterator
                .getChild(IteratorEntry.class)
                .getChildren()
                .stream()
                .allMatch(this::isAcceptedListViewTileIteratorChild))) {
            _results.addError(_element, "Java.Web.PCFVerification.ListViewTileWidget.CanHaveOnlyVariablesAndRows");
        }
    }

    private void verifyNoAppendPageInfo() {
        // A RowIterator child may be a different node from the Iterator checked above, so it is
        // looked up separately.
        RowIterator rowIterator = _element.getImplicitListViewPanel().getChild(RowIterator.class);
        if((rowIterator !=null) && (rowIterator.isAppendPageInfo())){
            _results.addError(_element, "Java.Web.PCFVerification.ListViewTileWidget.CannotHaveAppendPageInfo");
        }
    }

    private boolean isAcceptedListViewTileIteratorChild(PCFNode node) {
        // We wish to enforce that an iterator contained in a ListViewTile may contain only Row widget definitions or Variable definitions.
        return (node instanceof Row) || (node instanceof Variable);
    }
}
