/*
 * Checks a row iterator element after the superclass checks and records problems in _results. An
 * iterator with a RowIterator ancestor counts as nested, and a nested iterator may not page or
 * contain an IteratorHeaderRow. When the iterator entry has a pick value, the iterator must not be
 * nested and its entry must not have a RowIterator or RowSetRef child, and pick location types are
 * checked. Inside a ListViewTile, attributes outside a fixed list draw warnings. Row ids are
 * always checked last.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.elnovio.pcf.schema.SchemaVersions;
import com.elnovio.pcf.schema.pl.elements.ListViewTileNode;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.IteratorHeaderRow;
import com.elnovio.pcfgen.nodes.ListViewTile;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.RowSetRef;
import com.elnovio.pcfgen.verifier.VerifierHelpers;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;
import com.elnovio.simplexmlschema.info.XmlElementInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The type parameter lets subclasses such as the row tree verifier reuse every check here on their
 * own element type.
 */
public class RowIteratorVerifier<T extends RowIterator> extends PageableIteratorVerifier<T> {

  /** Attributes that may be set on a row iterator inside a dashboard tile */
  private final List<String> DASHBOARDS_APPLICABLE_ATTRIBUTES = Arrays.asList("id", "desc",
    "classList", "visible", "value", "valueType", "type", "elementName", "editable");

  @Override
  protected void verifySelf() {
    // Inherited paging checks run first, and every finding accumulates in the same _results.
    super.verifySelf();

    // The nesting test is computed once and then shared by the paging, header and pick value
    // checks.
    boolean isNestedIterator = isNested();

    if (isNestedIterator) {
      verifyNoPaging();
      verifyNoHeader();
    }

    if (_element.getIteratorEntry().hasPickValue()) {
      verifySimpleIterator(isNestedIterator);
      verifyPickValueMatchesReturnType();
    }

    // The dashboard checks apply only when a ListViewTile is an ancestor, and they are skipped
    // otherwise.
    if (PCFNodeFindUtil.findAncestor(_element, ListViewTile.class) != null) {
      verifyDashboardContextConfig();
    }

    // Row ids are checked on the iterator entry, which holds the rows, not on the iterator node
    // itself.
    RowVerifier.verifyRowIds(_element.getIteratorEntry(), _results);
  }

  private boolean isNested() {
    boolean isNestedIterator = false;
    if (PCFNodeFindUtil.findAncestor(_element, RowIterator.class) != null) {
      isNestedIterator = true;
    }
    return isNestedIterator;
  }

  private void verifyNoPaging() {
    if (_element.isPaging()) {
      _results.addError(_element, RowIteratorNode.PAGE_SIZE,
          "Java.Web.PCFVerification.RowIteratorWidget.NestedIteratorPaging");
    }
  }

  private void verifyNoHeader() {
    IteratorHeaderRow header = PCFNodeFindUtil.findDescendant(_element, IteratorHeaderRow.class);
    if (header != null) {
      _results.addError(_element, "Java.Web.PCFVerification.RowIteratorWidget.NestedIteratorHeader");
    }
  }

  private void verifySimpleIterator(boolean isNestedIterator) {
    if (isNestedIterator) {
      _results.addError(_element, "Java.Web.PCFVerification.RowIteratorWidget.AttributeCannotBeSetWhenNested",
          RowIteratorNode.PICK_VALUE.getAttributeName());
    }

    // The search covers the entry's children, so a RowIterator or RowSetRef anywhere inside the
    // entry is matched only if findChild reaches it. The error names the class of the child it
    // returns.
    @SuppressWarnings("unchecked")
    PCFNode unsupportedChild = PCFNodeFindUtil.findChild(_element.getIteratorEntry(),
        Predicates.or(Predicates.instanceOf(RowIterator.class), Predicates.instanceOf(RowSetRef.class)));

    if (unsupportedChild != null) {
      _results.addError(_element, "Java.Web.PCFVerification.RowIteratorWidget.AttributeCannotBeSetWhenChildExists",
          RowIteratorNode.PICK_VALUE.getAttributeName(), unsupportedChild.getClass().getSimpleName());
    }
  }

  private void verifyPickValueMatchesReturnType() {
    // A missing canPick becomes an empty string after trimming, so it counts as pickable. For
    // example, " true " trims to "true" and the type check runs, but an expression such as
    // "x.canPick()" skips it.
    String canPickExpression = Strings.nullToEmpty(_element.getAttribute(RowIteratorNode.CAN_PICK)).trim();
    if ("".equals(canPickExpression) || "true".equals(canPickExpression)) {
      VerifierHelpers.verifyPickLocationTypes(_element, RowIteratorNode.PICK_VALUE, _context, _results);
    }
  }

  private void verifyNoAppendPageInfoIfNoPaging() {
    if (!_element.isPaging() && _element.isAppendPageInfo()) {
      _results.addError(_element, "Java.Web.PCFVerification.IteratorWidget.CannotHaveAppendPageInfoWithoutPaging");
    }
  }

  private void verifyDashboardContextConfig() {
    // Attribute defaults are read from the schema's initial version of the row iterator element.
    XmlElementInfo rowIteratorXmlElementInfo = new XmlElementInfo(RowIteratorNode.class, SchemaVersions.INITIAL_VERSION);
    _element.getXmlNode().getAttributes().forEach((key, value) -> {
      // a pageSize equal to the tile's max rows is allowed
      if (key.equals(RowIteratorNode.PAGE_SIZE.getAttributeName())
          && Integer.parseInt(value) == ListViewTileNode.MAX_ROWS.intValue()) {
        return;
      }

      // Empty values and the allowed attributes produce no warning.
      if (!Strings.isNullOrEmpty(value) && !DASHBOARDS_APPLICABLE_ATTRIBUTES.contains(key)) {
        XmlAttributeDeclaration<?> attributeDeclaration = rowIteratorXmlElementInfo.getAttributeDeclaration(key);
        String defaultAttributeValue = attributeDeclaration.getDefault();

        // A value equal to the declared default passes. A warning is given when the attribute has
        // no default or the value differs from it.
        if (Strings.isNullOrEmpty(defaultAttributeValue) || !defaultAttributeValue.equals(value)) {
          _results.addWarning(_element,
              attributeDeclaration,
              "Java.Web.PCFVerification.RowIteratorWidget.AttributeNotApplicableForDashboards",
              key);
        }
      }
    });
  }
}
