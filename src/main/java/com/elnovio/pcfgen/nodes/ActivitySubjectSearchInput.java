/*
 * Models a search input that returns null instead of a value widget of its own. When implicit
 * widgets are created, it adds two Choice children: a pattern choice wrapping a RangeInput and a
 * subject choice wrapping a TextValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;

import gw.xml.simple.SimpleXmlNode;

public class ActivitySubjectSearchInput extends Input {
  
  public ActivitySubjectSearchInput(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  protected ValueWidget createValueWidget() {
    return null;
  }
  
  @Override
  public void doCreateImplicitWidgets(ISmokeTestNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    // Child ids are built from this input's id, so id "Subj" gives "SubjPatternChoiceRadioButton"
    // and "SubjPatternValueWidget".
    SimpleXmlNode node = createNodeWithId("Choice", getId() + "PatternChoiceRadioButton");
    node.getChildren().add(
      createNodeWithId("RangeInput", getId() + "PatternValueWidget"));
    addChild(new Choice(node));
    node = createNodeWithId("Choice", getId() + "SubjectChoiceWidget");
    node.getChildren().add(
      createNodeWithId("TextValue", getId() + "SubjectWidget"));
    addChild(new Choice(node));
  }

}
