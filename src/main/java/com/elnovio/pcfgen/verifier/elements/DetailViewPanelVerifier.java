/*
 * Verifies detail view panels, mainly how a table layout relates to input columns. Which input
 * column kind applies depends on placement: TileInputColumn inside a DetailViewTile, InputColumn
 * anywhere else. At most one error is recorded, chosen by the first case that matches.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.LayoutNode;
import com.elnovio.pcf.schema.pl.elements.LayoutType;
import com.elnovio.pcfgen.nodes.DetailViewPanel;
import com.elnovio.pcfgen.nodes.DetailViewTile;
import com.elnovio.pcfgen.nodes.InputColumn;
import com.elnovio.pcfgen.nodes.Layout;
import com.elnovio.pcfgen.nodes.TileInputColumn;
import com.elnovio.pcfgen.nodes.Widget;

public class DetailViewPanelVerifier extends AbstractPanelDefVerifier<DetailViewPanel>
{
  public static final String ID_SUFFIX = "DV";

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("DetailView");
    verifyTableLayoutIsNotUsedInConjunctionWithInputColumns();
  }

  private void verifyTableLayoutIsNotUsedInConjunctionWithInputColumns()
  {
    Layout layoutElementConfig = _element.getChild( Layout.class);
    // Only a Layout child whose type attribute is explicitly set to table counts.
    boolean hasTableLayout = layoutElementConfig != null && layoutElementConfig.hasAttribute(LayoutNode.TYPE) && LayoutType.table.equals(layoutElementConfig.getType());
    boolean isWithinTile = _element.getParent() instanceof DetailViewTile;
    Class<? extends Widget> applicableInputColumnType = isWithinTile ? TileInputColumn.class : InputColumn.class;
    boolean containsInputColumns = !_element.getChildrenOfType(applicableInputColumnType).isEmpty();

    // The cases are tried in order: a table layout together with columns; neither one, outside a
    // tile; then columns mixed with other widget children. A panel inside a tile with neither one
    // passes.
    String errorKey = null;
    if (hasTableLayout && containsInputColumns) {
      errorKey = "Java.Web.PCFVerification.DetailViewPanel.TableLayoutNotAllowedWithInputColumns";
    }
    else if (!hasTableLayout && !containsInputColumns && !isWithinTile) {
      errorKey = "Java.Web.PCFVerification.DetailViewPanel.MustHaveInputColumnOrTableLayout";
    }
    else if (containsInputColumns) {
      // Any direct Widget child that is not the applicable column kind breaks the rule, for
      // example a loose widget beside two InputColumns.
      boolean hasWidgets = Iterables.any(_element.getChildren(), Predicates.and(Predicates.instanceOf(Widget.class), Predicates.not(Predicates.instanceOf(applicableInputColumnType))));
      if (hasWidgets) {
        errorKey = isWithinTile ? "Java.Web.PCFVerification.DetailViewTile.MustBeInsideTileInputColumn" : "Java.Web.PCFVerification.DetailViewPanel.MustBeInsideInputColumn";
      }
    }

    if (!Strings.isNullOrEmpty(errorKey)) {
      _results.addError( _element, errorKey);
    }
  }

  @Override
  protected String getIdSuffix() {
    return ID_SUFFIX;
  }
}
