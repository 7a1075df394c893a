/*
 * Flattens one configuration object into either a protocol buffer message or a SimpleXml "Config"
 * node. Callers first fill it through setFieldValue and setFlag, then call toProtocolBuffer or
 * toXmlNode. Both walk the field names in sorted order, with the packed flag word added as a
 * synthetic "_packedFlags" entry. Each value is dispatched by runtime type: SerializedValue, List,
 * nested SerializedConfigObject or String. Nested objects recurse, and their parse locations carry
 * no file URI because only top-level objects resolve one.
 */
package com.elnovio.pcfgen.compiler;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.elnovio.pcfgen.CodegenUtilities;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;
import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexml.SimpleXmlNode;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerializedConfigObject {
  /**
   * URI schemes that can be passed straight to relativization; any other scheme is first converted
   * through java.io.File.
   */
  private static Set<String> SUPPORTED_URI_SCHEMES;

  static {
    SUPPORTED_URI_SCHEMES = ImmutableSet.of("file", "jar");
  }

  /**
   * Maps field name to its value and holds only non-null values, so an absent key means either
   * never set or set to null.
   */
  private Map<String, Object> _fieldValues;
  private final String _configClass;
  private final boolean _isTopLevel;
  private final ParseLocation _parseLocation;
  /**
   * Bit set of ElementFlag values, written out as the "_packedFlags" entry.
   */
  private int _packedFlags = 0;
  /**
   * The root and the other output paths are used only by getPathUri to relativize the source file
   * of a top-level object.
   */
  private final Path _relativeRoot;
  private final Collection<Path> _otherOutputs;

  public SerializedConfigObject(String configClass, boolean isTopLevel, ParseLocation parseLocation, Path relativeRoot,
      Collection<Path> otherOutputs) {
    Preconditions.checkNotNull(configClass);
    _configClass = configClass;
    _isTopLevel = isTopLevel;
    _parseLocation = parseLocation;
    _fieldValues = new HashMap<>();
    _relativeRoot = relativeRoot;
    _otherOutputs = otherOutputs;
  }

  /**
   * Each name may be defined once; a repeat throws IllegalArgumentException.
   */
  public void setFieldValue(String name, Object value) {
    Preconditions.checkNotNull(name);
    if (_fieldValues.containsKey(name)) {
      throw new IllegalArgumentException("The field " + name + " was already defined");
    }
    // A null value is dropped rather than stored, so a later call with the same name is not
    // detected as a repeat.
    if (value != null) {
      _fieldValues.put(name, value);
    }
  }

  /**
   * Sets or clears only the bit of the given flag and leaves the other bits as they are.
   */
  public void setFlag(ElementFlag flag, boolean value) {
    Preconditions.checkNotNull(flag);
    if (value) {
      _packedFlags |= flag.bit();
    } else {
      _packedFlags &= ~flag.bit();
    }
  }

  /**
   * Builds a Config message whose fields appear in sorted name order; debugStyle omits the
   * expressions class and the listed GUID fields.
   */
  public CompiledPCFProtos.Config.Builder toProtocolBuffer(boolean debugStyle) {
    CompiledPCFProtos.Config.Builder configObject = CompiledPCFProtos.Config.newBuilder();
    configObject.setClazz(_configClass);
    if(_parseLocation != null) {
      configObject.setParseLocation(buildParseLocation());
    }

    // Sorting gives a stable output order despite HashMap iteration, for example "_id" and
    // "_clazz" come out as "_clazz", "_id", "_packedFlags".
    List<String> fieldNames = new ArrayList<>(_fieldValues.keySet());
    fieldNames.add("_packedFlags");

    Collections.sort(fieldNames);
    for (String name : fieldNames) {
      if (debugStyle && (
          name.equals("_expressionsClass")
          || name.equals("_guid")
          || name.equals("_origDataCellGuid")
          || name.equals("_cellConfigGuid")
          || name.equals("_cellWidgetConfigGuid")
          || name.equals("_footerCellGuid")
          || name.equals("_headerCellGuid"))) {
        continue;
      }
      Object value = null;
      // "_packedFlags" has no map entry, so its value stays null and is read from the int field
      // instead.
      if (!name.equals("_packedFlags")) {
        value = _fieldValues.get(name);
      }
      switch (name) {
        case "_packedFlags": {
          configObject.setPackedFlags(_packedFlags);
          break;
        }
        // These three names map to dedicated message fields rather than generic Field entries, and
        // their values must be Strings for the casts to succeed.
        case "_id": {
          configObject.setId((String) value);
          break;
        }
        case "_pcfElementName": {
          configObject.setPcfElementName((String) value);
          break;
        }
        case "_clazz": {
          configObject.setPcfElementClass((String) value);
          break;
        }
        // Every other name becomes a Field whose content depends on the value's runtime type; the
        // Field is added even when the type is not recognised.
        default: {
          CompiledPCFProtos.Field.Builder fieldObject = CompiledPCFProtos.Field.newBuilder();
          fieldObject.setName(name);
          if (value instanceof SerializedValue) {
            ((SerializedValue) value).populateField(fieldObject, debugStyle);
          } else if (value instanceof List) {
            populateField((List<?>) value, fieldObject, debugStyle);
          } else if (value instanceof SerializedConfigObject) {
            populateField((SerializedConfigObject) value, fieldObject, debugStyle);
          } else if (value instanceof String) {
            populateField((String) value, fieldObject);
          } else {
            System.out.println("Unexpected value type " + value.getClass());
          }
          configObject.addField(fieldObject);
          break;
        }
      }
    }
    return configObject;
  }

  private CompiledPCFProtos.ParseLocation.Builder buildParseLocation() {
    CompiledPCFProtos.ParseLocation.Builder builder = CompiledPCFProtos.ParseLocation.newBuilder();
    if (_isTopLevel) {
      // Only top-level objects record a file URI; nested objects carry just line and column.
      URI pathUri = getPathUri();
      if (pathUri != null) {
        builder.setFileUri(pathUri.toString());
      }
    }
    builder.setLine(_parseLocation.getLineNumber());
    builder.setColumn(_parseLocation.getColumnNumber());

    return builder;
  }

  /**
   * Attempt to relativize the URI, relative to the root.
   */
  private URI getPathUri() {
    // Returns null when the path cannot be converted, in which case no file URI is written.
    Path sourceAbsolutePath = _parseLocation.getPath();

    URI uri = sourceAbsolutePath.toUri();
    // A path from a non-default file system yields another scheme; toFile then throws
    // UnsupportedOperationException, which the catch turns into a null URI.
    if (!SUPPORTED_URI_SCHEMES.contains(uri.getScheme())) {
      try {
        Path sourceResolvedPath = Paths.get(sourceAbsolutePath.toFile().getPath());

        uri = CodegenUtilities.relativize(sourceResolvedPath, _relativeRoot, _otherOutputs);
      } catch (Exception e) {
        uri = null;
      }
    } else {
      uri = CodegenUtilities.relativize(sourceAbsolutePath, _relativeRoot, _otherOutputs);
    }

    return uri;
  }

  /**
   * Builds a "Config" element with one "Field" child per sorted name; unlike the protobuf form,
   * debugStyle skips only "_expressionsClass" here.
   */
  public SimpleXmlNode toXmlNode(boolean debugStyle) {
    SimpleXmlNode configObject = new SimpleXmlNode("Config");
    configObject.getAttributes().put("class", _configClass);
    List<String> fieldNames = new ArrayList<>(_fieldValues.keySet());
    fieldNames.add("_packedFlags");

    Collections.sort(fieldNames);
    for(String name : fieldNames) {
      if (debugStyle && name.equals("_expressionsClass")) {
        continue;
      }

      Object value;
      if (name.equals("_packedFlags")) {
        // The flag word is written as decimal text, so bits 1 and 4 set give "5".
        value = "" + _packedFlags;
      } else {
        value = _fieldValues.get(name);
      }
      SimpleXmlNode fieldNode = new SimpleXmlNode("Field");
      configObject.getChildren().add(fieldNode);
      fieldNode.getAttributes().put("name", name);
      if(value instanceof SerializedValue) {
        ((SerializedValue) value).populateField(fieldNode, debugStyle);
      } else if (value instanceof List) {
        populateField((List<?>) value, fieldNode, debugStyle);
      } else if (value instanceof SerializedConfigObject) {
        populateField((SerializedConfigObject) value, fieldNode, debugStyle);
      } else if (value instanceof String) {
        populateField((String) value, fieldNode);
      } else {
        System.out.println("Unexpected value type " + value.getClass());
      }
    }
    return configObject;
  }

  /**
   * Marks the field as a list and adds one "Element" child per item, in list order; the child is
   * added before its type is checked.
   */
  private void populateField(List<?> list, SimpleXmlNode fieldNode, boolean debugStyle) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.List.toString());
    for(Object o : list) {
      SimpleXmlNode elementNode = new SimpleXmlNode("Element");
      fieldNode.getChildren().add(elementNode);
      if(o instanceof SerializedConfigObject) {
        elementNode.getChildren().add(((SerializedConfigObject) o).toXmlNode(debugStyle));
      } else if (o instanceof SortExpressionRef) {
        ((SortExpressionRef) o).populateField(elementNode, debugStyle);
      } else if (o instanceof String) {
        elementNode.getAttributes().put("class", "java.lang.String");
        elementNode.setText((String) o);
      } else {
        System.out.println("Unexpected list element of type " + o.getClass());
      }
    }
  }

  private void populateField(List<?> list, CompiledPCFProtos.Field.Builder fieldNode, boolean debugStyle) {
    fieldNode.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.List);
    for(Object o : list) {
      CompiledPCFProtos.Element.Builder elementNode = CompiledPCFProtos.Element.newBuilder();
      // Nested configs recurse through toProtocolBuffer with the same debugStyle.
      if(o instanceof SerializedConfigObject) {
        elementNode.addConfig(((SerializedConfigObject) o).toProtocolBuffer(debugStyle));
      } else if (o instanceof SortExpressionRef) {
        ((SortExpressionRef) o).populateField(elementNode, debugStyle);
      } else if (o instanceof String) {
        elementNode.setClazz("java.lang.String");
        elementNode.setValue((String) o);
      } else {
        System.out.println("Unexpected list element of type " + o.getClass());
      }
      // The element is added even when its item type was not recognised, which keeps the list
      // positions aligned.
      fieldNode.addElement(elementNode);
    }
  }

  /**
   * A nested object becomes a child Config node under a field marked Config.
   */
  private void populateField(SerializedConfigObject childConfig, SimpleXmlNode fieldNode, boolean debugStyle) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.Config.toString());
    fieldNode.getChildren().add(childConfig.toXmlNode(debugStyle));
  }

  private void populateField(SerializedConfigObject childConfig, CompiledPCFProtos.Field.Builder fieldNode, boolean debugStyle) {
    fieldNode.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.Config);
    fieldNode.setConfig(childConfig.toProtocolBuffer(debugStyle));
  }

  /**
   * A string becomes the field's text, marked Scalar.
   */
  private void populateField(String value, SimpleXmlNode fieldNode) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.Scalar.toString());
    fieldNode.setText(value);
  }

  private void populateField(String value, CompiledPCFProtos.Field.Builder fieldNode) {
    fieldNode.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.Scalar);
    fieldNode.setValue(value);
  }
}
