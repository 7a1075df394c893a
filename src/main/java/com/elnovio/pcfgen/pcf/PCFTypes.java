/*
 * Constants that the generators splice into generated Gosu code: an annotation type, API return
 * types, the base classes that generated classes extend, widget impl expressions for widget
 * lookups, and destination factory method names.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

public class PCFTypes {
  /**
   * Annotation that LocationCodegen puts on its go, goInMain and goInWorkspace methods.
   */
  public static final CGType IMMEDIATE_ANNOTATION = CGUtil.type("com.elnovio.pl.system.expression.WebImmediate");

  // apiTypes
  public static final CGType PCF_API_DESTINATION = CGUtil.type("pcf.api.Destination");

  public static final CGType PCF_API_LOCATION = CGUtil.type("pcf.api.Location");

  // geninterfaces
  public static final CGType PCF_LOCATION_BASE = CGUtil.type("com.elnovio.pl.web.codegen.LocationBase");

  public static final CGType PCF_LOCATION_GROUP_BASE = CGUtil.type("com.elnovio.pl.web.codegen.LocationGroupBase");

  public static final CGType PCF_SECTION_BASE = CGUtil.type("com.elnovio.pl.web.codegen.SectionBase");

  public static final CGType PCF_WIZARD_BASE = CGUtil.type("com.elnovio.pl.web.codegen.WizardBase");

  // implTypes
  public static final CGExpr LOCATION_WIDGET = CGUtil.ref("LOCATION_WIDGET_CLASS");

  public static final CGExpr LOCATION_GROUP_WIDGET = CGUtil.ref("LOCATION_GROUP_WIDGET_CLASS");

  public static final CGExpr SECTION_WIDGET = CGUtil.ref("SECTION_WIDGET_CLASS");

  public static final CGExpr WIZARD_WIDGET = CGUtil.ref("WIZARD_WIDGET_CLASS");

  // link names
  public static final CGExpr ENTRY_POINT_WIDGET = CGUtil.ref("com.elnovio.pl.web.navigation.EntryPoint");

  /**
   * Factories that LocationCodegen.destinationExpression calls with the class, an argument array
   * and the entry point index.
   */
  public static final CGExpr WIZARD_NEW_DESTINATION_METHOD = CGUtil.ref("__newDestinationForWizard");

  public static final CGExpr LOCATION_GROUP_NEW_DESTINATION_METHOD = CGUtil.ref("__newDestinationForLocationGroup");

  public static final CGExpr LOCATION_NEW_DESTINATION_METHOD = CGUtil.ref("__newDestinationForLocation");

}
