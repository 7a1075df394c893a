/*
 * A read-only value widget for a header cell that keeps that cell as its config. Its setters write
 * grouping and sort attributes, and the two sort-value setters also record the source attribute
 * each value came from.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class HeaderCellValue extends ValueWidget {
    /**
     * Attribute declarations local to this class, written only by setSortValue and setSortValues
     * together with their source attribute names.
     */
    public static final PCFXmlAttributeDeclaration<String> SORT_VALUE = PCFXmlElementSchema.stringAttribute("$$sortValue").build();
    public static final PCFXmlAttributeDeclaration<String> SORT_VALUES = PCFXmlElementSchema.stringAttribute("$$sortValues").build();
    private final Cell _cellConfig;

    public HeaderCellValue(Cell cell) {
      super(cell);

      setExplicitOriginalNode(cell);
      _cellConfig = cell;
      setEditable("false");
      setServerSideAction();
    }

    public Cell getCellConfig() {
      return _cellConfig;
    }

    public void setGroupedOnEnter(String groupedOnEnter) {
      setAttribute(ValueCellTypeNode.GROUPED_ON_ENTER, groupedOnEnter);
    }

    public void setSortDirection(String sortDirection) {
      setAttribute(ValueCellTypeNode.SORT_DIRECTION, sortDirection);
    }

    public void setSortOrder(String sortOrder) {
      setAttribute(ValueCellTypeNode.SORT_ORDER, sortOrder);
    }

    /**
     * Sets the value and then ties SORT_VALUE to the attribute it was taken from, so both are
     * keyed by the same declaration.
     */
    public void setSortValue(String sortValues, XmlAttributeDeclaration sourceAttribute) {
      setAttribute(SORT_VALUE, sortValues);
      setSourceAttributeName(SORT_VALUE, sourceAttribute);
    }

    public void setSortValues(String sortValues, XmlAttributeDeclaration sourceAttribute) {
      setAttribute(SORT_VALUES, sortValues);
      setSourceAttributeName(SORT_VALUES, sourceAttribute);
    }
}
