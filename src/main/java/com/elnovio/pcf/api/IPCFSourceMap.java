package com.elnovio.pcf.api;

import com.elnovio.simplexml.api.IXmlElement;

import java.nio.file.Path;
import java.util.Collection;

/**
 * The PCF files of a module: their top-level elements by id and path, schema validation,
 * cross-file references, widget templates and configuration parameters.
 */
public interface IPCFSourceMap {
  /**
   * @return the top-level elements with the given id, one per file (modal variants share an id),
   * the same instances on every call; empty for an unknown or null id
   */
  Collection<IXmlElement> loadNode(String pcfId);

  /**
   * @return the id of the file's top-level element, or null
   */
  String getIdForPath(Path file);

  /**
   * @return every PCF file to generate, including files that failed to parse, sorted
   */
  Collection<Path> getTopLevelFiles();

  /**
   * @return the errors met while parsing the file; empty if none
   */
  Collection<? extends IVerificationError> getParseErrorsForFile(Path file);

  /**
   * Checks the element and its subtree against the schema.
   */
  IVerifyResults validateSchema(IXmlElement element);

  /**
   * @return the {@code XmlSchemaInfo} of the application's PCF schema
   */
  Object getSchemaInfo();

  /**
   * @return the widget template whose {@code cellWidgetName} is the element name, or null
   */
  IXmlElement getCellTemplate(String elementName);

  /**
   * @return the widget template whose {@code inputWidgetName} is the element name, or null
   */
  IXmlElement getInputTemplate(String elementName);

  /**
   * @return the files referring to the shared section (panel, tab bar, menu, screen ...)
   */
  Collection<Path> getFilesReferencingSharedSection(String sectionId);

  /**
   * @return the files whose {@code pickLocation} pushes the popup
   */
  Collection<Path> getFilesUsingPopupAsPicker(String popupId);

  Collection<Path> getTabBarFiles();

  /**
   * @return the files whose top-level element is a location (page, popup, wizard, location group ...)
   */
  Collection<Path> getLocationFiles();

  /**
   * @return the ids of the location groups having a {@code LocationRef} to the location
   */
  Collection<String> getLocationGroupsForLocation(String locationId);

  /**
   * @return the ids of the locations a location group refers to; empty for other locations
   */
  Collection<String> getChildLocationsForLocation(String locationId);

  /**
   * @return the value of a parameter of the PCF configuration
   */
  String getPCFConfigurationParameter(String name);

  /**
   * @return true if the display key exists and takes no arguments
   */
  boolean isNoArgumentDisplayKey(String displayKeyName);
}
