/*
 * A table-cell node that wraps a value widget and, when implicit widgets are created, builds
 * companion nodes around it: a leading checkbox when the cell sits under an Iterator, a header
 * cell and a footer cell. The header is built when the cell has a label, a shown icon or a column
 * filter. It copies the cell's layout attributes and holds a header value widget carrying label,
 * icon, sort settings and tooltip, plus an optional filter widget. The footer comes from the Cell
 * inside an explicit ColumnFooter child if there is one, otherwise from the footer label or footer
 * sum attributes. The null checks in makeHeaderCell and makeFooterCell keep an already built
 * header or footer from being rebuilt. The class also limits which attributes pass down to child
 * widgets and wraps the cell's schema attributes in typed getters and setters.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.CellColumnAttributes;
import com.elnovio.pcf.schema.pl.elements.TextWidgetAttributes;
import com.elnovio.pcf.schema.pl.elements.TypeKeyCellNode;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

public class Cell extends ValueWrapper implements IIconHelper {

  /**
   * Set through setImplicitCellType; any non-null value makes isImplicitlyCreated return true.
   */
  public enum ImplicitCellType {
    PICK,
    CB,
    LDV;
  }

  /**
   * Returned by getWrapperIdSuffix; it is not final, so assigning it changes the suffix for every
   * Cell.
   */
  public static String ID_SUFFIX = "_Cell";

  /**
   * Appended to the source id for both the header cell and its value widget, so the two share one
   * id, e.g. "Amount" gives "AmountHeader".
   */
  public static final String HEADER_CELL_SUFFIX = "Header";

  public static final String FOOTER_CELL_SUFFIX = "Footer";

  public static final String FILTER_CELL_SUFFIX = "Filter";

  private ImplicitCellType _implicitCellType = null;
  private String _guid;
  private HeaderCell _headerCell;
  private FooterCell _footerCell;
  /**
   * Attribute names registered through addAttributeNotToPassToValue; passAttributeToChild refuses
   * each of them.
   */
  private Set<String> _additionalAttributesNotToPass = new HashSet<>();

  public Cell() {
    init();
  }

  public Cell( PCFNode implicitParent ) {
    super( implicitParent );
    init();
  }

  /**
   * Both constructors call this, so every Cell registers defaults for colspan, sorting, header
   * icon and sort direction.
   */
  private void init() {
    setDefaultValue( ValueCellTypeNode.COLSPAN );
    setDefaultValue( ValueCellTypeNode.ENABLE_SORT );
    setDefaultValue( ValueCellTypeNode.SHOW_HEADER_ICON );
    setDefaultValue( ValueCellTypeNode.SORT_DIRECTION );
  }

  @Override
  protected String getWrapperIdSuffix() {
    return ID_SUFFIX;
  }

  /**
   * The checkbox is added only when the hasCheckBox attribute is true and an Iterator ancestor
   * exists; index 0 puts it ahead of all existing children. The header and footer are built after
   * the superclass step has run.
   */
  @Override
  public void doCreateImplicitWidgets( IPCFNodeMap nodeMap ) {
    super.doCreateImplicitWidgets( nodeMap );
    if( isHasCheckBox() && getAncestor( Iterator.class ) != null ) {
      IteratorEntryCheckBox checkBoxConfig = buildCheckboxConfig();
      addChild( 0, checkBoxConfig );
    }
    makeHeaderCell( nodeMap );
    makeFooterCell( nodeMap );
  }

  @Override
  protected void copyAttributesToValueWidget( ValueWidget valueWidget ) {
    super.copyAttributesToValueWidget( valueWidget );
    // Copy visible from Cell to Value widget
    if( hasAttribute( ValueCellTypeNode.VALUE_VISIBLE ) ) {
      valueWidget.setVisible( getAttribute( ValueCellTypeNode.VALUE_VISIBLE ), ValueCellTypeNode.VALUE_VISIBLE );
    }
    // Copy label from Cell to Value widget
    if( hasAttribute( ValueCellTypeNode.VALIDATION_LABEL ) ) {
      valueWidget.setLabel( getAttribute( ValueCellTypeNode.VALIDATION_LABEL ), ValueCellTypeNode.VALIDATION_LABEL );
    }
  }

  /**
   * The id is the source id plus "CB", e.g. "Amount" gives "AmountCB", and is marked implicit.
   */
  public IteratorEntryCheckBox buildCheckboxConfig() {
    IteratorEntryCheckBox checkBoxConfig = new IteratorEntryCheckBox( this );
    checkBoxConfig.setAlwaysEditable( true );
    checkBoxConfig.setId( getPcfSourceId() + "CB" );
    checkBoxConfig.markImplicitId();
    return checkBoxConfig;
  }

  public boolean isHasCheckBox() {
    return getBooleanAttribute( ValueCellTypeNode.HAS_CHECK_BOX );
  }

  public void setImplicitCellType( ImplicitCellType implicitCellType ) {
    _implicitCellType = implicitCellType;
  }

  public boolean isImplicitlyCreated() {
    return _implicitCellType != null;
  }

  public Optional<ImplicitCellType> getImplicitCellType() {
    return Optional.ofNullable( _implicitCellType );
  }

  protected void makeHeaderCell( IPCFNodeMap nodeMap ) {
    if( _headerCell == null && hasImplicitHeader() ) {
      _headerCell = getImplicitHeaderCellConfig( nodeMap );
    }
  }

  /**
   * && binds tighter than ||, so this is true when a label is set, or when SHOW_HEADER_ICON is not
   * exactly "false" and there is an icon, or when a column filter is on. A null SHOW_HEADER_ICON
   * passes the icon test here, while isShowHeaderIcon needs exactly "true".
   */
  public boolean hasImplicitHeader() {
    return getAttribute( ValueCellTypeNode.LABEL ) != null ||
           (!"false".equals(getAttribute( ValueCellTypeNode.SHOW_HEADER_ICON ))) && hasIcon() ||
           getBooleanAttribute(TypeKeyCellNode.HAS_COLUMN_FILTER);
  }

  /**
   * The id is set only for a non-empty source id; markImplicitId is called either way. The value
   * widget is added before the optional filter widget, so it is always the header's first child.
   */
  private HeaderCell getImplicitHeaderCellConfig( IPCFNodeMap nodeMap ) {
    HeaderCell headerCellConfig = new HeaderCell( this );
    String id = getPcfSourceId();
    if( !Strings.isNullOrEmpty( id ) ) {
      headerCellConfig.setId( id + HEADER_CELL_SUFFIX );
    }
    headerCellConfig.markImplicitId();
    headerCellConfig.setAlign( getAlign() );
    headerCellConfig.setWidth( getWidth() );
    headerCellConfig.setMinWidth( getMinWidth() );
    headerCellConfig.setMaxWidth( getMaxWidth() );
    headerCellConfig.setGrow( getGrow() );
    headerCellConfig.setPrintWidth( getPrintWidth() );
    headerCellConfig.setWrap( getWrapLabel() );
    headerCellConfig.setVisible( getVisible(), ActionBaseNode.VISIBLE );
    headerCellConfig.setLabelStyleClass( getLabelStyleClass() );
    headerCellConfig.setHideIfReadOnly( getHideIfReadOnly() );
    headerCellConfig.setHideIfEditable( getHideIfEditable() );
    headerCellConfig.setColspan( getColspan() );
    headerCellConfig.addChild( createHeaderCellValueWidget() );
    if(getBooleanAttribute(TypeKeyCellNode.HAS_COLUMN_FILTER)) {
      headerCellConfig.addChild(createHeaderCellTypeKeyFilter());
    }
    return headerCellConfig;
  }

  /**
   * Sort settings are copied only when enableSort is exactly "true". SORT_BY wins over VALUE: with
   * sortBy "" and value "x.Name", the header gets sort value "x.Name"; with both empty, no sort
   * value is set.
   */
  private HeaderCellValue createHeaderCellValueWidget() {
    HeaderCellValue headerValueConfig = new HeaderCellValue( this );
    String id = getPcfSourceId();
    if( !Strings.isNullOrEmpty( id ) ) {
      headerValueConfig.setId( id + HEADER_CELL_SUFFIX );
    }
    headerValueConfig.markImplicitId();
    headerValueConfig.setLabel( getLabel(), ValueInputTypeNode.LABEL );
    if( isShowHeaderIcon() ) {
      headerValueConfig.assignIconAttributes( this );
    }
    headerValueConfig.setValueType( getValueType() );
    headerValueConfig.setHideIfReadOnly( getHideIfReadOnly() );
    headerValueConfig.setHideIfEditable( getHideIfEditable() );
    if( isEnableSort() ) {
      headerValueConfig.setSortDirection( getSortDirection() );
      headerValueConfig.setSortOrder( getSortOrder() );
      String sortValues = getSortBy();
      if( !Strings.isNullOrEmpty( sortValues ) ) {
        headerValueConfig.setSortValues( sortValues, ValueCellTypeNode.SORT_BY );
      }
      else if( !Strings.isNullOrEmpty( getValue() ) ) {
        headerValueConfig.setSortValue( getValue(), ValueCellTypeNode.VALUE );
      }

      // Grouping on enter is copied only for cells whose row iterator neither contains nor sits
      // inside another RowIterator.
      if( getGroupedOnEnter() != null && !isCellInNestedIterator() ) {
        headerValueConfig.setGroupedOnEnter( getGroupedOnEnter() );
      }
    }
    headerValueConfig.copyAttributeFrom( this, ValueCellTypeNode.TOOLTIP );
    return headerValueConfig;
  }

  /**
   * The filter id is the source id plus "Filter"; unlike the other generated widgets it is not
   * marked implicit.
   */
  private PCFNode createHeaderCellTypeKeyFilter() {
    HeaderCellFilterValue typeKeyFilter = new HeaderCellFilterValue( this );
    typeKeyFilter.setId(getPcfSourceId() + FILTER_CELL_SUFFIX);
    return typeKeyFilter;
  }

  /**
   * Uses the explicit footer Cell if there is one. Otherwise, generates an implicit footer Cell when needed.
   */
  protected void makeFooterCell( IPCFNodeMap nodeMap ) {
    if( _footerCell == null ) {
      // An explicit ColumnFooter takes precedence over the footer attributes; if it holds no Cell,
      // the copy returns null, no implicit footer is made, and _footerCell stays null, so a later
      // call tries again.
      ColumnFooter footerConfig = getChild( ColumnFooter.class );
      if( footerConfig != null ) {
        _footerCell = copyFooterCellFromColumnFooter( footerConfig, nodeMap );
      }
      else if( hasImplicitFooter() ) {
        _footerCell = createImplicitFooterCell();
      }
    }
  }

  /**
   * Builds a footer cell from the Cell inside the column footer, or returns null if it has none.
   */
  private FooterCell copyFooterCellFromColumnFooter( ColumnFooter footerConfig, IPCFNodeMap nodeMap ) {
    Cell textCell = footerConfig.getChild( Cell.class );
    if( textCell == null ) {
      return null;
    }

    FooterCell footerCell = new FooterCell( this );
    footerCell.applyValues( textCell.getXmlNode() );
    footerCell.setId( textCell.getPcfSourceId() );
    footerCell.afterApplyValues();
    footerCell.setExplicitOriginalNode( textCell );
    initializeFooterCell( footerCell );
    // Initialize the footer cell's child nodes.
    footerCell.createImplicitWidgets( nodeMap );

    return footerCell;
  }

  /**
   * Used when there is no ColumnFooter but a footer label or sum value is set; the footer gets
   * exactly one value widget.
   */
  private FooterCell createImplicitFooterCell() {
    FooterCell footerCell = new FooterCell( this );
    initializeFooterCell( footerCell );
    footerCell.addChild( createFooterValueWidget( footerCell ) );
    return footerCell;
  }

  /**
   * The id is generated only if none was set, e.g. "Amount" gives "AmountFooter"; wrap is forced
   * to "false" and HideIfEditable stays on the footer cell but never reaches its value widget.
   */
  private void initializeFooterCell( FooterCell footerCell ) {
    if( !footerCell.hasId() ) {
      footerCell.setId( getPcfSourceId() + FOOTER_CELL_SUFFIX );
      footerCell.markImplicitId();
    }

    footerCell.setAlign( getAlign() );
    footerCell.setWrap( "false" );
    footerCell.setWidth( getWidth() );
    footerCell.setGrow( getGrow() );
    footerCell.setPrintWidth( getPrintWidth() );
    footerCell.setVisible( getVisible(), ActionBaseNode.VISIBLE );
    footerCell.setHideIfReadOnly( getHideIfReadOnly() );
    footerCell.setHideIfEditable( getHideIfEditable() );
    footerCell.setColspan( getColspan() );
    // Never pass HideIfEditable to the value widget
    footerCell.addAttributeNotToPassToValue( ValueCellTypeNode.HIDE_IF_EDITABLE.getAttributeName() );
  }

  /**
   * A non-null FOOTER_SUM_VALUE selects a sum widget, otherwise a label widget; the widget takes
   * the footer cell's id, so both share one id.
   */
  private ValueWidget createFooterValueWidget( FooterCell footerCell ) {
    ValueWidget footerValueWidget = getFooterSumValue() != null ?
                                    createFooterSumValueWidget() :
                                    createFooterLabelValueWidget();
    footerValueWidget.setId( footerCell.getId() );
    footerValueWidget.markImplicitId();
    return footerValueWidget;
  }

  /**
   * Reflection is on only when the sum expression equals the cell value: value "x.Amount" with sum
   * "x.Amount" gives true, sum "x.Amount * 2" gives false. FOOTER_SUM_FORMAT wins; otherwise the
   * cell value widget's format is used.
   */
  private SumValue createFooterSumValueWidget() {
    SumValue footerValueWidget = new SumValue( this );
    String footerSumValue = getFooterSumValue();
    footerValueWidget.setSumValue( footerSumValue, ValueCellTypeNode.FOOTER_SUM_VALUE );
    // sum reflection is only available when the footer sum expression is the same as the cell's value.
    footerValueWidget.setSumReflectionAvailable(getValue() != null && footerSumValue.equals(getValue()));
    if( getFooterSumFormat() != null ) {
      footerValueWidget.setFormat( getFooterSumFormat(), ValueCellTypeNode.FOOTER_SUM_FORMAT );
    }
    else {
      copyFooterFormatFromCell( footerValueWidget );
    }
    return footerValueWidget;
  }

  private FooterCellValue createFooterLabelValueWidget() {
    FooterCellValue footerValueWidget = new FooterCellValue( this );
    footerValueWidget.setValue( getFooterLabel(), ValueCellTypeNode.FOOTER_LABEL );
    copyFooterFormatFromCell( footerValueWidget );
    return footerValueWidget;
  }

  /**
   * Does nothing when the cell has no value widget, leaving the footer widget's format unset.
   */
  private void copyFooterFormatFromCell( ValueWidget footerValueWidget ) {
    ValueWidget cellValueWidget = getValueWidget();
    if( cellValueWidget != null ) {
      footerValueWidget.setFormatType( cellValueWidget.getFormatType() );
      footerValueWidget.setFormat( cellValueWidget.getFormat(), TextWidgetAttributes.FORMAT );
    }
  }

  public boolean hasImplicitFooter() {
    return hasAttribute( ValueCellTypeNode.FOOTER_LABEL ) ||
           hasAttribute( ValueCellTypeNode.FOOTER_SUM_VALUE );
  }

  /**
   * Checks the direct parent first and falls back to searching further up for a Row.
   */
  public Row getRowConfig() {
    PCFNode element = getParent();
    if( element instanceof Row ) {
      return (Row) element;
    }
    return (Row) PCFNodeFindUtil.findAncestor( this,
                                         new Predicate<PCFNode>() {
                                           @Override
                                           public boolean apply( @Nullable PCFNode input ) {
                                             return input instanceof Row;
                                           }
                                         } );
  }

  /**
   * Nested means the row's iterator has a RowIterator among its descendants or among its
   * ancestors.
   */
  public boolean isCellInNestedIterator() {
    RowIterator rowIteratorConfig = getRowConfig().getRowIterator();
    return PCFNodeFindUtil.findDescendant( rowIteratorConfig, RowIterator.class ) != null ||
           PCFNodeFindUtil.findAncestor( rowIteratorConfig, RowIterator.class ) != null;
  }

  /**
   * Returns the footer cell, either copied from the column footer or created implicitly.
   *
   * @return the footer cell, or null if there is none
   */
  public Cell getFooterCell() {
    return _footerCell;
  }

  /**
   * Returns the implicit header cell, created when the cell has a label, a header icon or a column filter.
   *
   * @return the header cell, or null if there is none
   */
  public Cell getHeaderCell() {
    return _headerCell;
  }

  @Override
  protected boolean passAttributeToChild( String attributeName ) {
    return super.passAttributeToChild( attributeName ) &&
           !"visible".equalsIgnoreCase( attributeName ) &&
           !ValueCellTypeNode.SORT_DIRECTION.getAttributeName().equals( attributeName ) &&
           !_additionalAttributesNotToPass.contains( attributeName );
  }

  public void addAttributeNotToPassToValue( String attributeName ) {
    _additionalAttributesNotToPass.add( attributeName );
  }

  public ColumnFooter getFooterConfig() {
    return getChild( ColumnFooter.class );
  }

  /**
   * Minted once from the tree root and cached, so later calls return the same value even if the
   * node is moved.
   */
  public String getGuid() {
    if( _guid == null ) {
      PCFNode root = this;
      while( root.getParent() != null ) {
        root = root.getParent();
      }
      _guid = root.mintNewGuid();
    }
    return _guid;
  }

  /**
   * Null or non-numeric colspan gives 1, e.g. "abc" gives 1 and "3" gives 3; other integers,
   * including negatives, are returned as parsed.
   */
  public int getValidColspanOrDefault() {
    String colspanAttribute = getColspan();
    try {
      return Integer.parseInt( colspanAttribute );
    }
    catch( NullPointerException | NumberFormatException e ) {
      return 1;
    }
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter( super.getNonCustomChildren(),
                             new Predicate<PCFNode>() {
                               public boolean apply( PCFNode node ) {
                                 return !(node instanceof ColumnFooter);
                               }
                             } );
  }

  public String getAlign() {
    return getAttribute( ValueCellTypeNode.ALIGN );
  }

  public String getVerticalAlign() {
    return getAttribute( ValueCellTypeNode.VERTICAL_ALIGN );
  }

  public String getColspan() {
    return getAttribute( ValueCellTypeNode.COLSPAN );
  }

  public String getEnableSort() {
    return getAttribute( ValueCellTypeNode.ENABLE_SORT );
  }

  public String getGrow() {
    return getAttribute( ValueCellTypeNode.GROW );
  }

  public String getFooterLabel() {
    return getAttribute( ValueCellTypeNode.FOOTER_LABEL );
  }

  public String getFooterSumFormat() {
    return getAttribute( ValueCellTypeNode.FOOTER_SUM_FORMAT );
  }

  public String getFooterSumValue() {
    return getAttribute( ValueCellTypeNode.FOOTER_SUM_VALUE );
  }

  public String getGroupedOnEnter() {
    return getAttribute( ValueCellTypeNode.GROUPED_ON_ENTER );
  }

  public String getLabelStyleClass() {
    return getAttribute( ValueCellTypeNode.LABEL_STYLE_CLASS );
  }

  public String getPrintWidth() {
    return getAttribute( ValueCellTypeNode.PRINT_WIDTH );
  }

  public String getShowHeaderIcon() {
    return getAttribute( ValueCellTypeNode.SHOW_HEADER_ICON );
  }

  public String getSortBy() {
    return getAttribute( ValueCellTypeNode.SORT_BY );
  }

  public String getSortDirection() {
    return getAttribute( ValueCellTypeNode.SORT_DIRECTION );
  }

  public String getSortOrder() {
    return getAttribute( ValueCellTypeNode.SORT_ORDER );
  }

  public String getTooltip() {
    return getAttribute( ValueCellTypeNode.TOOLTIP );
  }

  public String getValidationLabel() {
    return getAttribute( ValueCellTypeNode.VALIDATION_LABEL );
  }

  public String getWidth() {
    return getAttribute( ValueCellTypeNode.WIDTH );
  }

  public String getMaxWidth() {
    return getAttribute( ValueCellTypeNode.MAX_WIDTH );
  }

  public String getMinWidth() {
    return getAttribute( ValueCellTypeNode.MIN_WIDTH );
  }

  public String getWrapLabel() {
    return getAttribute( CellColumnAttributes.WRAP_LABEL );
  }

  /**
   * Only the exact lowercase string "true" counts; "TRUE" or a missing value gives false.
   */
  public boolean isEnableSort() {
    return "true".equals( getEnableSort() );
  }

  public boolean isShowHeaderIcon() {
    return "true".equals( getShowHeaderIcon() );
  }

  /**
   * Goes through getBooleanAttribute, unlike the string checks on exactly "true" used by the other
   * is-methods here.
   */
  public boolean isUnique() {
    return getBooleanAttribute( ValueCellTypeNode.UNIQUE );
  }

  public boolean isWrapLabel() {
    return "true".equals( getWrapLabel() );
  }

  public boolean isGrow() {
    return "true".equals( getGrow() );
  }

  public void setAlign( String align ) {
    setAttribute( ValueCellTypeNode.ALIGN, align );
  }

  public void setVerticalAlign( String align ) {
    setAttribute( ValueCellTypeNode.VERTICAL_ALIGN, align );
  }

  public void setColspan( String colspan ) {
    setAttribute( ValueCellTypeNode.COLSPAN, colspan );
  }

  public void setGrow( String grow ) {
    setAttribute( ValueCellTypeNode.GROW, grow );
  }

  public void setLabelStyleClass( String labelStyleClass ) {
    setAttribute( ValueCellTypeNode.LABEL_STYLE_CLASS, labelStyleClass );
  }

  public void setPrintWidth( String printWidth ) {
    setAttribute( ValueCellTypeNode.PRINT_WIDTH, printWidth );
  }

  public void setWidth( String width ) {
    setAttribute( ValueCellTypeNode.WIDTH, width );
  }

  public void setMinWidth( String width ) {
    setAttribute( ValueCellTypeNode.MIN_WIDTH, width );
  }

  public void setMaxWidth( String width ) {
    setAttribute( ValueCellTypeNode.MAX_WIDTH, width );
  }

  public void setWrap( String wrap ) {
    setAttribute( ValueCellTypeNode.WRAP, wrap );
  }
}
