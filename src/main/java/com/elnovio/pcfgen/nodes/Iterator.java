/*
 * Models an iterator widget in the generated page tree. It owns one implicit entry child that
 * receives most configuration children, plus a toolbar and, when paging is configured, a paging
 * widget; doCreateImplicitWidgets builds the toolbar and paging widget. The attribute getters read
 * this node's own attributes. copyConfigToOtherWidget clones the iterator and entry attributes
 * into another Iterator, which is how the copying constructor fills a new instance. Whether the
 * iterator acts as a naming container is computed on first request and then cached.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.AbstractIteratorAddRemoveNode;
import com.elnovio.pcf.schema.pl.elements.AbstractIteratorNode;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;

import javax.annotation.Nullable;

public class Iterator extends Widget implements PickerListener
{
  /**
   * Null until ensureIteratorEntry first runs, so getIteratorEntry can return null before
   * doCreateImplicitWidgets or before an entry-bound child is added.
   */
  private IteratorEntry _iteratorEntry;
  private Toolbar _toolbar;
  private IteratorPaging _iteratorPaging;
  /**
   * Boxed so that null means "not yet computed". Once set it is never cleared, so later changes to
   * the tree do not change the cached answer.
   */
  private Boolean _hasOtherIteratorUnderParentNamingContainer;

  public Iterator()
  {
    init();
  }

  public Iterator( PCFNode implicitOwner, Iterator copyFrom )
  {
    super( implicitOwner );
    init();
    // The entry must exist first, because copyConfigToOtherWidget dereferences the target's entry;
    // the source iterator must already have its entry as well.
    ensureIteratorEntry();
    setId( copyFrom.getId() );
    copyFrom.copyConfigToOtherWidget( this );
  }

  private void init() {
    // The default of "1" keeps isAllowMultiBlankEntries false until the attribute is set higher.
    setAttribute( RowIteratorNode.NUM_ENTRIES_TO_ADD, "1" );
  }

  public IteratorEntry ensureIteratorEntry() {
    if (_iteratorEntry == null) {
      _iteratorEntry = createEntry();
      // Calls super.addChild to bypass this class's override; the entry would otherwise count as
      // entry config and be added into itself.
      super.addChild( _iteratorEntry );
    }
    return _iteratorEntry;
  }

  protected IteratorEntry createEntry() {
    return new IteratorEntry( this );
  }

  /**
   * Reentrancy guard for isNamingContainer, set only while the search below runs.
   */
  private boolean _doingComputation = false;
  @Override
  public boolean isNamingContainer()
  {
    // We become a naming container if another iterator shares our parent naming container.
    // Iterators with no id are exempt.
    if( hasId() )
    {
      if( _hasOtherIteratorUnderParentNamingContainer == null )
      {
        // A nested call on this same instance during the search returns false without caching
        // anything.
        if( _doingComputation )
        {
          // prevent infinite recursion when iterators depend on each other circularly
          return false;
        }
        _doingComputation = true;
        // Passing false means any other iterator counts, whether or not it has an id.
        _hasOtherIteratorUnderParentNamingContainer = hasOtherIteratorUnderParentNamingContainer( false );
        _doingComputation = false;
      }
      return _hasOtherIteratorUnderParentNamingContainer;
    }
    return false;
  }

  /**
   * Searches the descendants of the parent naming container for a different Iterator with the same
   * parent naming container. With emptyIdOnly set, only iterators with a null or empty id match.
   * Example: iterators "A" and "B" under one container each find the other, so both become naming
   * containers.
   */
  public boolean hasOtherIteratorUnderParentNamingContainer( boolean emptyIdOnly ) {
    final PCFNode parentNamingContainer = getParentNamingContainer();
    return PCFNodeFindUtil.findDescendant( parentNamingContainer, new Predicate<PCFNode>() {
      @Override
      public boolean apply( PCFNode pcfElement ) {
        return pcfElement instanceof Iterator && pcfElement != Iterator.this &&
               pcfElement.getParentNamingContainer() == parentNamingContainer &&
               (!emptyIdOnly || Strings.isNullOrEmpty( pcfElement.getId() ));
      }
    } ) != null;
  }

  @Override
  public void doCreateImplicitWidgets(IPCFNodeMap nodeMap)
  {
    // Order matters: the inherited implicit widgets come first, then entry attributes, then the
    // toolbar, then paging.
    super.doCreateImplicitWidgets(nodeMap);

    // Copy attributes to the iterator entry
    copyAttributesToIteratorEntry( ensureIteratorEntry() );

    // Each call creates and adds a new toolbar, replacing the _toolbar reference, so running this
    // twice leaves two toolbars among the children.
    createToolbar();
    createIteratorPagingWidget();
  }

  protected void copyAttributesToIteratorEntry( IteratorEntry iteratorEntry ) {
    copyAttributeTo( iteratorEntry, AbstractIteratorNode.ELEMENT_NAME );
  }

  @Override
  public void addChild( PCFNode child )
  {
    // Header, footer, toolbar-filter and sort children stay on the iterator; every other child is
    // routed into the entry, which is created if needed.
    if( isEntryConfig( child ) )
    {
      ensureIteratorEntry().addChild( child );
    }
    else
    {
      super.addChild( child );
    }

  }

  private void createToolbar() {
    _toolbar = new Toolbar( this );
    super.addChild( _toolbar );
  }

  private void createIteratorPagingWidget()
  {
    // A missing page size, or a page size of 0 or less, creates no paging widget, and
    // getIteratorPaging then stays null.
    if( isPaging() ) {
      _iteratorPaging = new IteratorPaging( this );
      super.addChild( _iteratorPaging );
    }
  }

  public boolean isPaging() {
    // The null check comes first so the comparison never unboxes a missing value.
    return getPageSize() != null && getPageSize() > 0;
  }

  protected Integer getPageSize() {
    return getIntegerAttribute( RowIteratorNode.PAGE_SIZE );
  }

  public String getValue()
  {
    return getAttribute( RowIteratorNode.VALUE );
  }

  public String getEntryName()
  {
    return getAttribute( RowIteratorNode.ELEMENT_NAME );
  }

  public String getEntryType()
  {
    return IteratorTypeHelper.getIteratorEntryType( this.getXmlNode() );
  }

  private boolean isEntryConfig( PCFNode config )
  {
    return isEntryConfigClass( config.getClass() );
  }

  public static boolean isEntryConfigClass( Class< ? extends PCFNode > configClass )
  {
    // Uses isAssignableFrom, so subclasses of the four facet types are also kept off the entry.
    return !IteratorHeader.class.isAssignableFrom( configClass ) &&
           !IteratorFooter.class.isAssignableFrom( configClass ) &&
           !ToolbarFilter.class.isAssignableFrom( configClass ) &&
           !IteratorSort.class.isAssignableFrom( configClass );
  }

  public IteratorEntry getIteratorEntry()
  {
    return _iteratorEntry;
  }

  public Toolbar getToolbar()
  {
    return _toolbar;
  }

  public IteratorPaging getIteratorPaging()
  {
    return _iteratorPaging;
  }

  /**
   * Copies a fixed list of iterator attributes, then the entry's element name. Both this iterator
   * and otherWidget must already have entries.
   */
  protected void copyConfigToOtherWidget( Iterator otherWidget ) {
    super.copyConfigToOtherWidget( otherWidget );
    copyAttributeTo( otherWidget, RowIteratorNode.AUTO_ADD );
    copyAttributeTo( otherWidget, RowIteratorNode.CONVERSION_EXPRESSION );
    copyAttributeTo( otherWidget, RowIteratorNode.ELEMENT_NAME );
    copyAttributeTo( otherWidget, RowIteratorNode.NUM_ENTRIES_REQUIRED );
    copyAttributeTo( otherWidget, RowIteratorNode.NUM_ENTRIES_TO_ADD );
    copyAttributeTo( otherWidget, RowIteratorNode.PAGE_SIZE );
    copyAttributeTo( otherWidget, RowIteratorNode.PICK_LOCATION );
    copyAttributeTo( otherWidget, RowIteratorNode.TYPE );
    copyAttributeTo( otherWidget, AbstractIteratorAddRemoveNode.TO_ADD );
    copyAttributeTo( otherWidget, AbstractIteratorAddRemoveNode.TO_REMOVE );
    copyAttributeTo( otherWidget, AbstractIteratorAddRemoveNode.TO_CREATE_AND_ADD );
    copyAttributeTo( otherWidget, RowIteratorNode.VALIDATION_LABEL );
    copyAttributeTo( otherWidget, RowIteratorNode.VALUE );
    copyAttributeTo( otherWidget, RowIteratorNode.VALUE_TYPE );
    _iteratorEntry.copyConfigToOtherWidget( otherWidget.getIteratorEntry() );
  }

  @Override
  public boolean hasOnPick()
  {
    return true;
  }

  public boolean isAddEnabled()
  {
    // toAdd and toCreateAndAdd must be non-empty, but the pick location only has to be non-null,
    // so an empty pick location still enables add.
    return !Strings.isNullOrEmpty( getToAdd() ) || !Strings.isNullOrEmpty( getToCreateAndAdd() ) ||
            getPickLocation() != null;
  }

  public boolean isAllowMultiBlankEntries()
  {
    Integer numEntriesToAdd = getIntegerAttribute( RowIteratorNode.NUM_ENTRIES_TO_ADD );
    // Example: "1" or a missing value gives false, and "2" gives true.
    return numEntriesToAdd != null && numEntriesToAdd > 1;
  }

  @Override
  public Iterable< PCFNode > getNonCustomChildren()
  {
    return Iterables.filter( super.getNonCustomChildren(), new Predicate< PCFNode >() {
      @Override
      public boolean apply( @Nullable PCFNode input ) {
        // Hides the three implicit children by identity, so a field that is still null excludes
        // only null inputs.
        return  input != _iteratorEntry && input != _iteratorPaging && input != _toolbar;
      }
    } );
  }

  public String getAutoAdd() {
    return getAttribute( RowIteratorNode.AUTO_ADD );
  }

  public String getConversionExpression() {
    return getAttribute( RowIteratorNode.CONVERSION_EXPRESSION );
  }

  public String getPickLocation() {
    return getAttribute( RowIteratorNode.PICK_LOCATION );
  }

  public String getToAdd() {
    return getAttribute( AbstractIteratorAddRemoveNode.TO_ADD );
  }

  public String getToCreateAndAdd() {
    return getAttribute( AbstractIteratorAddRemoveNode.TO_CREATE_AND_ADD );
  }

  public boolean isCellNavOnEnter() {
    return getBooleanAttribute( RowIteratorNode.CELL_NAV_ON_ENTER );
  }

  public boolean isQuickAddOnEnter() {
    return getBooleanAttribute( RowIteratorNode.QUICK_ADD_ON_ENTER );
  }

}
