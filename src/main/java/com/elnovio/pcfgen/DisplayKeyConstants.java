/*
 * Holds source-code expressions, not display key names: each value is the text of a DisplayKey.get
 * call with the key in escaped quotes, ready to insert into generated code wherever a localized
 * label is needed.
 */
package com.elnovio.pcfgen;

/**
 * Display key constants.
 */
public class DisplayKeyConstants {

  /**
   * Each constant name is its key with dots replaced by underscores, so Button_Add holds the call
   * for key "Button.Add" and Java_Search_Date_From the call for "Java.Search.Date.From"; new
   * entries should follow the same pattern so names and keys stay in step.
   */
  public static final String Button_Add = "DisplayKey.get(\"Button.Add\")";
  public static final String Button_Cancel = "DisplayKey.get(\"Button.Cancel\")";
  public static final String Button_Close = "DisplayKey.get(\"Button.Close\")";
  public static final String Button_Collapse = "DisplayKey.get(\"Button.Collapse\")";
  public static final String Button_Edit = "DisplayKey.get(\"Button.Edit\")";
  public static final String Button_Expand = "DisplayKey.get(\"Button.Expand\")";
  public static final String Button_Finish = "DisplayKey.get(\"Button.Finish\")";
  public static final String Button_Next = "DisplayKey.get(\"Button.Next\")";
  public static final String Button_Previous = "DisplayKey.get(\"Button.Previous\")";
  public static final String Button_Remove = "DisplayKey.get(\"Button.Remove\")";
  public static final String Java_GroupValueWidget_SearchGroup = "DisplayKey.get(\"Java.GroupValueWidget.SearchGroup\")";
  public static final String Java_GroupValueWidget_SelectGroup = "DisplayKey.get(\"Java.GroupValueWidget.SelectGroup\")";
  public static final String Java_ListView_ColumnFilter = "DisplayKey.get(\"Java.ListView.ColumnFilter\")";
  public static final String Java_ListView_ViewDetail = "DisplayKey.get(\"Java.ListView.ViewDetail\")";
  public static final String Java_NameValueView_Boolean_False = "DisplayKey.get(\"Java.NameValueView.Boolean.False\")";
  public static final String Java_NameValueView_Boolean_True = "DisplayKey.get(\"Java.NameValueView.Boolean.True\")";
  public static final String Java_NameValueView_Search = "DisplayKey.get(\"Java.NameValueView.Search\")";
  public static final String Java_NameValueView_SelectOrganization = "DisplayKey.get(\"Java.NameValueView.SelectOrganization\")";
  public static final String Java_NameValueView_SelectUser = "DisplayKey.get(\"Java.NameValueView.SelectUser\")";
  public static final String Java_Search_Date_From = "DisplayKey.get(\"Java.Search.Date.From\")";
  public static final String Java_Search_Date_Since = "DisplayKey.get(\"Java.Search.Date.Since\")";
  public static final String Java_Search_Date_To = "DisplayKey.get(\"Java.Search.Date.To\")";
  public static final String Java_Select_Any = "DisplayKey.get(\"Java.Select.Any\")";
  public static final String Java_UnsavedWork = "DisplayKey.get(\"Java.UnsavedWork\")";
  public static final String Java_Printout_Message_SelectPrintOptions = "DisplayKey.get(\"Java.Printout.Message.SelectPrintOptions\")";

}
