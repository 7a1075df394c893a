/*
 * Lists the element declaration classes of the platform schema and of the two application schemas,
 * and builds an XmlSchemaInfo from the platform list followed by the application's own.
 * getSchemaInfo builds a new XmlSchemaInfo on each call; AbstractPCFSourceMap calls it once per
 * source map and keeps the result.
 */
package com.elnovio.pcf.schema;

import com.google.common.collect.ImmutableList;
import com.elnovio.pcf.schema.cc.elements.*;
import com.elnovio.pcf.schema.pc.elements.*;
import com.elnovio.pcf.schema.pl.elements.*;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;

import java.util.List;

/**
 * The element declaration classes of each application's PCF schema: the platform's ({@code pl}), plus ClaimCenter's
 * ({@code cc}) or PolicyCenter's ({@code pc}). The declaration class {@code <E>Node} describes the element {@code <E>}.
 */
public final class PCFSchemas {
  /**
   * Every application's schema starts with this list, so an element declared here is known under
   * cc, pc and any other code.
   */
  private static final List<Class<? extends PCFXmlElementSchema>> PL = ImmutableList.of(
      AddButtonNode.class,
      AlertBarNode.class,
      BadgePropertiesNode.class,
      BarInputNode.class,
      BooleanRadioInputNode.class,
      ButtonInputNode.class,
      CalendarNode.class,
      CardNode.class,
      CardViewPanelNode.class,
      ChartPanelNode.class,
      CheckBoxInputNode.class,
      CheckedValuesMenuItemNode.class,
      CheckedValuesToolbarButtonNode.class,
      ChoiceNode.class,
      ConfirmPasswordInputNode.class,
      CurrencyInputNode.class,
      DataSeriesNode.class,
      DateInputNode.class,
      DetailViewPanelNode.class,
      DetailViewTileNode.class,
      DomainAxisNode.class,
      DualAxisDataSeriesNode.class,
      EditButtonsNode.class,
      EmbeddedWidgetRefNode.class,
      EntryPointNode.class,
      EntryPointParameterNode.class,
      ExitPointNode.class,
      ExitPointParameterNode.class,
      ExposeIteratorNode.class,
      ExposeNode.class,
      FileCellNode.class,
      FileInputNode.class,
      FormatCellNode.class,
      ForwardConditionNode.class,
      ForwardNode.class,
      ImageMediaObjectNode.class,
      ImageNode.class,
      InfoBarElementNode.class,
      InputColumnNode.class,
      InputColumnSubGroupNode.class,
      InputGroupNode.class,
      InputIteratorNode.class,
      InputSetRefNode.class,
      IteratorButtonsNode.class,
      IteratorSortNode.class,
      LabelNode.class,
      LayoutConfigNode.class,
      LayoutNode.class,
      LinkCellNode.class,
      LinkNode.class,
      ListDetailPanelNode.class,
      ListViewInputNode.class,
      ListViewPanelNode.class,
      ListViewTileNode.class,
      LocationEntryPointNode.class,
      LocationGroupNode.class,
      LocationRefNode.class,
      MediaGalleryNode.class,
      MediaUploaderNode.class,
      MenuActionsNode.class,
      MenuItemNode.class,
      MenuItemSetRefNode.class,
      MenuItemTreeNode.class,
      MessagesNode.class,
      ModalCellRefNode.class,
      MonetaryAmountInputNode.class,
      NextConditionNode.class,
      PageNode.class,
      PanelColumnNode.class,
      PanelIteratorNode.class,
      PanelRefNode.class,
      PanelRowNode.class,
      PanelSetNode.class,
      PerformanceIndicatorNode.class,
      PickerInputNode.class,
      PopupNode.class,
      PostOnChangeNode.class,
      PrivacyInputNode.class,
      ProgressInputNode.class,
      RadioButtonCellNode.class,
      RangeInputNode.class,
      ReferencedIteratorNode.class,
      ReferencedWidgetNode.class,
      ReflectConditionNode.class,
      ReflectNode.class,
      RemoveButtonNode.class,
      RequireNode.class,
      RowIteratorNode.class,
      RowNode.class,
      RowSetRefNode.class,
      RowTreeNode.class,
      ScopeNode.class,
      ScreenRefNode.class,
      SearchItemNode.class,
      SearchPanelNode.class,
      SkipButtonNode.class,
      SystemAlertBarNode.class,
      TabBarNode.class,
      TabNode.class,
      TemplatePanelNode.class,
      TemplateTileNode.class,
      TextAreaInputNode.class,
      TextCellNode.class,
      TextInputNode.class,
      TileActionNode.class,
      TileActionsNode.class,
      TileChartPanelNode.class,
      TileInputColumnNode.class,
      TileInputSetRefNode.class,
      TileRefNode.class,
      TitleBarNode.class,
      ToolbarButtonNode.class,
      ToolbarButtonSetRefNode.class,
      ToolbarFilterNode.class,
      ToolbarFilterOptionGroupNode.class,
      ToolbarFilterOptionNode.class,
      ToolbarFlagNode.class,
      ToolbarInputNode.class,
      ToolbarNode.class,
      TreeButtonsNode.class,
      TreeViewNode.class,
      TreeViewPanelNode.class,
      TypeKeyCellNode.class,
      VariableNode.class,
      VerbatimNode.class,
      WizardButtonsNode.class,
      WizardNode.class,
      WizardStepGroupNode.class,
      WizardStepGroupRefNode.class,
      WizardStepIteratorNode.class,
      WizardStepNode.class,
      WizardStepSetRefNode.class,
      WorksheetNode.class);
  /**
   * ClaimCenter-only declarations, appended after the platform list when the code is cc.
   */
  private static final List<Class<? extends PCFXmlElementSchema>> CC = ImmutableList.of(
      PrintDetailNode.class,
      PrintGroupNode.class,
      PrintLocationDetailNode.class,
      PrintOptionGroupNode.class,
      PrintOptionLocationNode.class,
      PrintOptionNode.class,
      PrintSectionNode.class,
      PrintToolbarButtonNode.class,
      QuickClaimStepNode.class);
  /**
   * PolicyCenter-only declarations, appended after the platform list when the code is pc.
   */
  private static final List<Class<? extends PCFXmlElementSchema>> PC = ImmutableList.of(
      JobWizardNode.class,
      JobWizardStepNode.class);

  /**
   * No instances: every member is static.
   */
  private PCFSchemas() {
  }

  /**
   * The element declaration classes of the application {@code appCode}: {@code cc} and {@code pc} (any case) add
   * their own elements to the platform's; any other code, or {@code null}, gives the platform's alone.
   */
  public static List<Class<? extends PCFXmlElementSchema>> getElementClasses(String appCode) {
    // Trimming and lower-casing let " CC " or "Cc" select the ClaimCenter list, and null becomes
    // empty text, which matches neither code. For example "  Pc" becomes pc and yields the
    // platform classes followed by JobWizardNode and JobWizardStepNode.
    String app = appCode == null ? "" : appCode.trim().toLowerCase();
    // An unknown code falls through to an empty list rather than failing, so a misspelt code
    // yields the platform schema alone.
    List<Class<? extends PCFXmlElementSchema>> extra = app.equals("cc") ? CC : app.equals("pc") ? PC : ImmutableList.of();
    // Each call builds a new immutable list, platform classes first, so callers cannot add
    // elements to it.
    return ImmutableList.<Class<? extends PCFXmlElementSchema>>builder().addAll(PL).addAll(extra).build();
  }

  /**
   * The schema of the application {@code appCode} (see {@link #getElementClasses}).
   */
  public static XmlSchemaInfo getSchemaInfo(String appCode) {
    // Builds a new schema on each call from the class list and the initial schema version, so
    // callers that need it repeatedly keep the result, as AbstractPCFSourceMap.getSchemaInfo does.
    return new XmlSchemaInfo(getElementClasses(appCode), SchemaVersions.INITIAL_VERSION);
  }
}
