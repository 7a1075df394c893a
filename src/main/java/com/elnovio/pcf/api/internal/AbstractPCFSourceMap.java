/*
 * Builds an in-memory index of a module's PCF files: subclasses feed each file through indexFile,
 * which parses it and sorts it into widget templates, top-level files with their ids, tab bars,
 * locations, location-group links and cross-file references. The IPCFSourceMap queries read those
 * maps and return fresh copies, so a query made before all files are indexed sees only the files
 * indexed so far. The schema is built lazily from the app code on first use; it also helps decide
 * which element names are known. Schema validation results are cached per element instance.
 */
package com.elnovio.pcf.api.internal;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.api.IVerifyResults;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.pcf.api.VerifyResultsBase;
import com.elnovio.pcf.schema.PCFSchemas;
import com.elnovio.pcf.schema.pl.elements.PickedValueSymbolProvider;
import com.elnovio.pcf.util.ReferenceParser;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;
import com.elnovio.simplexmlschema.info.XmlElementInfo;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.TreeMultimap;
import org.xml.sax.SAXParseException;

import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Indexes the PCF files given to {@link #indexFile} and answers the {@link IPCFSourceMap} queries from
 * that index. Subclasses find the files and supply {@link #isNoArgumentDisplayKey}.
 */
public abstract class AbstractPCFSourceMap implements IPCFSourceMap {
  /**
   * Package searched by hasNodeClass: an element named E is known if a class of that name exists
   * here with a public no-argument constructor.
   */
  private static final String NODE_PACKAGE = "com.elnovio.pcfgen.nodes.";
  private static final String CELL_WIDGET_NAME = "cellWidgetName";
  private static final String INPUT_WIDGET_NAME = "inputWidgetName";
  private static final String LOCATION_GROUP = "LocationGroup";
  /**
   * Top-level element names whose files getLocationFiles reports.
   */
  private static final Set<String> LOCATIONS = ImmutableSet.of("Page", "Popup", "Wizard", "PopupWizard",
      "JobWizard", "NewClaimWizard", "PolicyRefreshWizard", "Worksheet", "WebMessageWorksheet", "Forward",
      LOCATION_GROUP, "ExitPoint", "LoginPage", "PrintOut", "TemplatePage");

  private final String _appCode;
  private final Path _basePath;
  /**
   * Starts with the default configuration, so getPCFConfigurationParameter answers from the
   * defaults until setPebblesConfig replaces it.
   */
  private PCFConfiguration _pebblesConfig = new PCFConfiguration();
  /**
   * Null until getSchemaInfo builds it, so it is always read through that method.
   */
  private XmlSchemaInfo _schemaInfo;

  /**
   * The sorted sets and TreeMultimaps keep paths and ids in natural order without duplicates,
   * which is why the getters return sorted results.
   */
  private final SortedSet<Path> _topLevelFiles = new TreeSet<>();
  /**
   * Holds only files that parsed and were accepted; a file with a parse error is in _topLevelFiles
   * but not here, so loadNode and getIdForPath skip it.
   */
  private final Map<Path, IXmlElement> _elementsByPath = new HashMap<>();
  /**
   * One id may map to several paths, for example modal variants, and loadNode returns them in path
   * order.
   */
  private final SetMultimap<String, Path> _pathsById = TreeMultimap.create();
  private final ListMultimap<Path, IVerificationError> _parseErrors = ArrayListMultimap.create();
  /**
   * A later template with the same widget name replaces the earlier one.
   */
  private final Map<String, IXmlElement> _cellTemplates = new HashMap<>();
  private final Map<String, IXmlElement> _inputTemplates = new HashMap<>();
  private final SetMultimap<String, Path> _sectionReferences = TreeMultimap.create();
  private final SetMultimap<String, Path> _popupPickers = TreeMultimap.create();
  private final SortedSet<Path> _tabBarFiles = new TreeSet<>();
  private final SortedSet<Path> _locationFiles = new TreeSet<>();
  private final SetMultimap<String, String> _groupsByLocation = TreeMultimap.create();
  private final SetMultimap<String, String> _locationsByGroup = TreeMultimap.create();
  /**
   * Keyed by identity, so two distinct but equal elements each get their own results; entries are
   * never removed.
   */
  private final Map<IXmlElement, IVerifyResults> _schemaResults = new IdentityHashMap<>();
  /**
   * Memoised answers of hasNodeClass, negative ones included, so each element name is looked up by
   * reflection at most once.
   */
  private final Map<String, Boolean> _nodeClasses = new HashMap<>();

  /**
   * @param appCode selects the application's PCF schema
   * @param basePath the module root
   */
  protected AbstractPCFSourceMap(String appCode, Path basePath) {
    _appCode = appCode;
    _basePath = basePath;
  }

  /**
   * @return the module root; looked up by reflection in the codegen
   */
  public Path getBasePath() {
    return _basePath;
  }

  protected void setPebblesConfig(PCFConfiguration config) {
    _pebblesConfig = config;
  }

  /**
   * @return the id of the PCF file's top-level element: for a {@code <PCF>} root that of its first child
   */
  public static String getRealNodeId(IXmlElement element) {
    // With a PCF root the id is read from the first child, and an empty PCF root gives null; for
    // example a PCF root wrapping a Page with id Foo gives Foo.
    if (element.getName().equals(PCFFileSource.PCF_ROOT)) {
      List<? extends IXmlElement> children = element.getChildren();
      return children.isEmpty() ? null : children.get(0).getAttribute("id");
    }
    return element.getAttribute("id");
  }

  /**
   * Parses the source and records it: a widget template under its cell and input widget names, a PCF
   * element (or a file that fails to parse) as a top-level file with its references. Other XML is ignored.
   */
  protected void indexFile(PCFFileSource source) {
    Path path = source.getPath();
    PCFXmlNode element;
    try {
      // parseFile already unwraps a PCF root, so element is normally the page itself and its
      // parent is the root.
      element = source.parseFile();
    } catch (UncheckedIOException e) {
      // A file that cannot be read or parsed is still listed as top-level, with a Fatal parse
      // error, so it gets reported; nothing else is indexed for it.
      _parseErrors.put(path, parseError(path, e));
      _topLevelFiles.add(path);
      return;
    }
    String cellWidgetName = element.getAttribute(CELL_WIDGET_NAME);
    String inputWidgetName = element.getAttribute(INPUT_WIDGET_NAME);
    // An element with either widget-name attribute is treated only as a template: it is not a
    // top-level file and its references are not indexed. One file can register both a cell and an
    // input template.
    if (cellWidgetName != null || inputWidgetName != null) {
      if (cellWidgetName != null) {
        _cellTemplates.put(cellWidgetName, element);
      }
      if (inputWidgetName != null) {
        _inputTemplates.put(inputWidgetName, element);
      }
      return;
    }
    // A child of a PCF root is accepted whatever its name, while a bare root element must be
    // known.
    boolean insidePCF = element.getParent() != null && element.getParent().getName().equals(PCFFileSource.PCF_ROOT);
    // isKnownElement checks the template maps, so a bare element named after a template is
    // accepted only if that template was indexed earlier.
    if (!insidePCF && !isKnownElement(element.getName())) {
      return;
    }
    _topLevelFiles.add(path);
    _elementsByPath.put(path, element);
    String id = element.getAttribute("id");
    if (id != null) {
      _pathsById.put(id, path);
    }
    if (element.getName().equals("TabBar")) {
      _tabBarFiles.add(path);
    }
    if (LOCATIONS.contains(element.getName())) {
      _locationFiles.add(path);
    }
    // A group without an id records no links. Only its direct LocationRef children are read, and
    // each link is stored in both directions, so a location that is in two groups lists both.
    if (element.getName().equals(LOCATION_GROUP) && id != null) {
      for (PCFXmlNode child : element.getChildren()) {
        String locationId = child.getName().equals("LocationRef")
            ? ReferenceParser.parse(child.getAttribute("location")).getId() : null;
        if (locationId != null) {
          _locationsByGroup.put(id, locationId);
          _groupsByLocation.put(locationId, id);
        }
      }
    }
    // Runs for every accepted top-level file over its whole subtree.
    indexReferences(element, path);
  }

  private static IVerificationError parseError(Path path, UncheckedIOException e) {
    Throwable reason = e.getCause();
    for (Throwable cause = reason; cause != null; cause = cause.getCause()) {
      if (cause instanceof SAXParseException) {
        reason = cause;
      }
    }
    ParseLocation location = reason instanceof SAXParseException
        ? new ParseLocation(path, ((SAXParseException) reason).getLineNumber(), ((SAXParseException) reason).getColumnNumber())
        : new ParseLocation(path, 0, 0);
    // The issue's element is a new empty PCF node whose parse location points at the error
    // position, which getFullMessage prints.
    PCFXmlNode placeholder = new PCFXmlNode(PCFFileSource.PCF_ROOT);
    placeholder.setParseLocation(location);
    return new SourceMapIssue(placeholder, IssueSeverity.Fatal, "Cannot parse " + path.getFileName() + ": " + reason.getMessage());
  }

  /**
   * Records the shared sections (attributes of subtype {@code sharedSectionRef}) and picker popups
   * ({@code pickLocation}) the element and its descendants refer to.
   */
  private void indexReferences(PCFXmlNode element, Path path) {
    // info is null for an element that has no schema declaration, and then only the pickLocation
    // check applies to it.
    XmlElementInfo info = getSchemaInfo().getElementInfo(element.getName());
    for (String name : element.getAttributeNames()) {
      String value = element.getAttribute(name);
      if (name.equals("pickLocation")) {
        // Any attribute named pickLocation is checked, whatever its element; a null popup id means
        // none could be extracted from the expression.
        String popupId = PickedValueSymbolProvider.getPickLocationFromExpression(value);
        if (popupId != null) {
          _popupPickers.put(popupId, path);
        }
      }
      XmlAttributeDeclaration<?> decl = info == null ? null : info.getAttributeDeclaration(name);
      // Shared-section references are found by the declared attribute subtype, not by the
      // attribute name.
      if (decl != null && "sharedSectionRef".equals(decl.getSubType())) {
        String sectionId = ReferenceParser.parse(value).getId();
        if (sectionId != null) {
          _sectionReferences.put(sectionId, path);
        }
      }
    }
    // The recursion passes the same path, so every reference in the subtree is recorded against
    // the top-level file.
    for (PCFXmlNode child : element.getChildren()) {
      indexReferences(child, path);
    }
  }

  @Override
  public Collection<IXmlElement> loadNode(String pcfId) {
    List<IXmlElement> elements = new ArrayList<>();
    if (pcfId != null) {
      // For example, two files declaring modal variants with the id Foo yield two elements,
      // ordered by path.
      for (Path path : _pathsById.get(pcfId)) {
        elements.add(_elementsByPath.get(path));
      }
    }
    return elements;
  }

  @Override
  public String getIdForPath(Path file) {
    IXmlElement element = _elementsByPath.get(file);
    // Null both for an unknown path and for a file that failed to parse.
    return element == null ? null : element.getAttribute("id");
  }

  @Override
  public Collection<Path> getTopLevelFiles() {
    return new ArrayList<>(_topLevelFiles);
  }

  @Override
  public Collection<? extends IVerificationError> getParseErrorsForFile(Path file) {
    // A multimap get gives an empty collection for a path with no errors, so this never returns
    // null.
    return new ArrayList<>(_parseErrors.get(file));
  }

  /**
   * Checks the element and its subtree: an element that no node class, widget template or schema
   * declaration knows is {@link IssueSeverity#Fatal}; an attribute value that does not parse for its
   * declared boolean, integer or enum type (enum constants ignoring case) is an {@link IssueSeverity#Error}.
   * Results are kept per element.
   */
  @Override
  public IVerifyResults validateSchema(IXmlElement element) {
    // A second call with the same instance returns the cached results, even if the element has
    // changed since.
    IVerifyResults results = _schemaResults.get(element);
    if (results == null) {
      VerifyResultsBase newResults = new VerifyResultsBase();
      validate(element, newResults);
      _schemaResults.put(element, newResults);
      results = newResults;
    }
    return results;
  }

  private void validate(IXmlElement<?> element, VerifyResultsBase results) {
    String elementName = element.getName();
    XmlElementInfo info = getSchemaInfo().getElementInfo(elementName);
    // An element known only through a template or a node class gets no attribute checks, because
    // its attributes have no declarations.
    if (info == null && !isKnownElement(elementName)) {
      results.addIssue(new SourceMapIssue(element, IssueSeverity.Fatal, "Unknown element " + elementName));
    }
    if (info != null) {
      for (String name : element.getAttributeNames()) {
        XmlAttributeDeclaration<?> decl = info.getAttributeDeclaration(name);
        String value = element.getAttribute(name);
        // Attributes the schema does not declare are not reported.
        if (decl != null && !parses(decl.getType(), value)) {
          results.addIssue(new SourceMapIssue(element, IssueSeverity.Error, "Attribute " + name + " of "
              + elementName + ": \"" + value + "\" is not a valid " + decl.getType().getSimpleName() + " value"));
        }
      }
    }
    // Children write into the same results object, so it holds the issues of the whole subtree in
    // document order.
    for (IXmlElement<?> child : element.getChildren()) {
      validate(child, results);
    }
  }

  private static boolean parses(Class<?> type, String value) {
    if (type == Boolean.class || type == boolean.class) {
      // Booleans must be exactly lower-case true or false with no trimming, so True and " true"
      // fail, while integers and enums are trimmed first.
      return value.equals("true") || value.equals("false");
    }
    if (type == Integer.class || type == int.class) {
      try {
        // A value outside the int range throws NumberFormatException and so counts as invalid, for
        // example 3000000000; " 42 " passes.
        Integer.parseInt(value.trim());
        return true;
      } catch (NumberFormatException e) {
        return false;
      }
    }
    if (type.isEnum()) {
      for (Object constant : type.getEnumConstants()) {
        // For example abc matches a constant named ABC.
        if (((Enum<?>) constant).name().equalsIgnoreCase(value.trim())) {
          return true;
        }
      }
      return false;
    }
    // Any other declared type, such as strings or type references, is accepted as written.
    return true;
  }

  /**
   * @return true if a schema declaration, a widget template or a node class with a no-arg constructor
   * knows the element name
   */
  private boolean isKnownElement(String elementName) {
    // The map checks come first, and the reflective lookup runs only if the schema and both
    // template maps miss.
    return getSchemaInfo().getElementInfo(elementName) != null || _cellTemplates.containsKey(elementName)
        || _inputTemplates.containsKey(elementName)
        || _nodeClasses.computeIfAbsent(elementName, AbstractPCFSourceMap::hasNodeClass);
  }

  private static boolean hasNodeClass(String elementName) {
    try {
      // Passing false loads the class without running its static initialisers; getConstructor
      // requires a public no-argument constructor.
      Class.forName(NODE_PACKAGE + elementName, false, AbstractPCFSourceMap.class.getClassLoader()).getConstructor();
      return true;
    } catch (ReflectiveOperationException | LinkageError e) {
      return false;
    }
  }

  @Override
  public XmlSchemaInfo getSchemaInfo() {
    // Built on first use, whether that comes from indexFile, validateSchema or a caller.
    if (_schemaInfo == null) {
      _schemaInfo = PCFSchemas.getSchemaInfo(_appCode);
    }
    return _schemaInfo;
  }

  @Override
  public IXmlElement getCellTemplate(String elementName) {
    return _cellTemplates.get(elementName);
  }

  @Override
  public IXmlElement getInputTemplate(String elementName) {
    return _inputTemplates.get(elementName);
  }

  @Override
  public Collection<Path> getFilesReferencingSharedSection(String sectionId) {
    // A sorted copy, which is empty for an id that nothing references.
    return new ArrayList<>(_sectionReferences.get(sectionId));
  }

  @Override
  public Collection<Path> getFilesUsingPopupAsPicker(String popupId) {
    return new ArrayList<>(_popupPickers.get(popupId));
  }

  @Override
  public Collection<Path> getTabBarFiles() {
    return new ArrayList<>(_tabBarFiles);
  }

  @Override
  public Collection<Path> getLocationFiles() {
    return new ArrayList<>(_locationFiles);
  }

  @Override
  public Collection<String> getLocationGroupsForLocation(String locationId) {
    return new ArrayList<>(_groupsByLocation.get(locationId));
  }

  @Override
  public Collection<String> getChildLocationsForLocation(String locationId) {
    // Only ids indexed as location groups have entries, so any other location gets an empty list.
    return new ArrayList<>(_locationsByGroup.get(locationId));
  }

  @Override
  public String getPCFConfigurationParameter(String name) {
    // Null for a parameter that is neither configured nor has a default.
    return _pebblesConfig.getParameter(name);
  }
}
