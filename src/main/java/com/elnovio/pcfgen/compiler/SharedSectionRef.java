/*
 * Represents a reference to a shared section by its id and an ordered list of mode entries, and
 * writes it into a field either as XML or as a protocol buffer. Callers build it and then append
 * modes through addMode; both serializers emit those modes in insertion order. In debug style only
 * the source expression is written and the section id and modes are left out.
 */
package com.elnovio.pcfgen.compiler;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.simplexml.SimpleXmlNode;

import java.util.ArrayList;
import java.util.List;

public class SharedSectionRef implements SerializedValue {
  /**
   * Filled only through addMode; starts empty, so a reference may have no modes.
   */
  private final List<ModeRef> _modeRefs;
  private final String _sectionId;
  private final String _expression;

  public SharedSectionRef(String sectionId, String expression) {
    _sectionId = sectionId;
    _modeRefs = new ArrayList<>();
    _expression = expression;
  }

  @Override
  public void populateField(SimpleXmlNode fieldNode, boolean debugStyle) {
    fieldNode.getAttributes().put(AttributeConstants.TARGET_FIELD_TYPE, CompiledFieldType.SharedSectionRef.toString());
    if(debugStyle) {
      fieldNode.setText(_expression);
    } else {
      // The non-debug form nests a "PCFLocationReference" node holding the section id, with one
      // "Mode" child per entry.
      SimpleXmlNode expressionNode = new SimpleXmlNode("PCFLocationReference");
      fieldNode.getChildren().add(expressionNode);
      expressionNode.getAttributes().put("sectionId", _sectionId);
      for (ModeRef modeRef : _modeRefs) {
        SimpleXmlNode modeNode = new SimpleXmlNode("Mode");
        expressionNode.getChildren().add(modeNode);
        modeNode.getAttributes().put("class", modeRef._className);
        modeNode.getAttributes().put("enterMethod", modeRef._enterMethod);
        modeNode.getAttributes().put("refreshMethod", modeRef._refreshMethod);
        modeNode.getAttributes().put("mode", modeRef._mode);
      }
    }
  }

  @Override
  public void populateField(CompiledPCFProtos.Field.Builder fieldBuilder, boolean debugStyle) {
    CompiledPCFProtos.SharedSectionReference.Builder sharedSectionReferenceBuilder = CompiledPCFProtos.SharedSectionReference.newBuilder();
    if(debugStyle) {
      sharedSectionReferenceBuilder.setSrc(_expression);
    } else {
      sharedSectionReferenceBuilder.setSectionId(_sectionId);
      for (ModeRef modeRef : _modeRefs) {
        CompiledPCFProtos.SharedSectionReference.Mode.Builder modeBuilder = CompiledPCFProtos.SharedSectionReference.Mode.newBuilder();
        modeBuilder.setClazz(modeRef._className);
        modeBuilder.setEnterMethod(modeRef._enterMethod);
        modeBuilder.setRefreshMethod(modeRef._refreshMethod);
        // The mode is optional, and generated protobuf setters reject null, so it is set only when
        // present.
        if(modeRef._mode != null) {
          modeBuilder.setMode(modeRef._mode);
        }
        sharedSectionReferenceBuilder.addMode(modeBuilder);
      }
    }

    fieldBuilder.setTargetFieldType(CompiledPCFProtos.Field.TargetFieldType.SharedSectionRef);
    fieldBuilder.setSharedSectionReference(sharedSectionReferenceBuilder);
  }

  public void addMode(ModeRef modeRef) {
    _modeRefs.add(modeRef);
  }

  /**
   * Immutable holder for one mode: its class, its enter and refresh method names, and an optional
   * mode name.
   */
  public static class ModeRef {
    private final String _mode;
    private final String _className;
    private final String _enterMethod;
    private final String _refreshMethod;

    public ModeRef(String mode, String className, String enterMethod, String refreshMethod) {
      _mode = mode;
      _className = className;
      _enterMethod = enterMethod;
      _refreshMethod = refreshMethod;
    }
  }
}
