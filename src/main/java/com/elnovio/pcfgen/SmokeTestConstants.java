/*
 * Holds the package and class names shared by the smoke-test generator; the element and location
 * base types are built from the base package.
 */
package com.elnovio.pcfgen;

public class SmokeTestConstants {
  public static String PCF_SMOKE_TEST_PREFIX = "pcftest";
  public static final String SMOKE_TEST_BASE_PACKAGE = "gw.smoketest.platform.web";
  public static final String SMOKE_TEST_ELEMENT_TYPE = SMOKE_TEST_BASE_PACKAGE + ".PCFElement";
  public static final String BASE_LOCATION_TYPE = SMOKE_TEST_BASE_PACKAGE + ".PCFLocation";
}
