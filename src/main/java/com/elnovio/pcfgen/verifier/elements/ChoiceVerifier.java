package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.Choice;
import com.elnovio.pcfgen.nodes.Input;
import com.elnovio.pcfgen.nodes.ListViewInput;
import com.elnovio.pcfgen.nodes.ListViewPanel;

import java.util.List;

public class ChoiceVerifier extends WidgetVerifier<Choice>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();
    // Only the first Input child is looked up, and it is an error if there is none.
    if (getFirstRadioButtonContainerWidget() == null) {
      _results.addError(_element, "Java.Web.PCFVerification.ChoiceWidget.MustHaveOneInput");
    }

    verifyNoStretchLVInsideChoiceWidget();
  }

  private Input getFirstRadioButtonContainerWidget() {
    return _element.getChild(Input.class);
  }

  // See if we find any LV inputs inside Choice widget. For each LV input found, we need to follow its LV external definition ref
  // to check if LV definition is defined as a stretch target.
  private void verifyNoStretchLVInsideChoiceWidget() {
    // Searches all descendants, not just children, so list view inputs nested at any depth are
    // checked.
    List<ListViewInput> lvInputDescendants = PCFNodeFindUtil.findDescendants(_element, ListViewInput.class);
    if (!lvInputDescendants.isEmpty()) {
      for(ListViewInput lvInput : lvInputDescendants) {
        // An inline ListViewPanel is checked directly. Without one, only an input with a def
        // attribute is followed to its shared definition.
        ListViewPanel lvPanel = PCFNodeFindUtil.findDescendant(lvInput, ListViewPanel.class);
        if(null != lvPanel) {
          if (lvPanel.isStretch()) {
            _results.addError(_element, "Java.Web.PCFVerification.ChoiceWidget.NoStretchLVInChoiceWidget", lvPanel.getId());
          }
        } else {
          // If LV input has a def attribute, it references a shared LV definition
          if(null != lvInput.getDefAttribute()) {
            checkStretchReferencedLV( lvInput );
          }
        }
      }
    }
  }

  private void checkStretchReferencedLV( ListViewInput lvInput )
  {
    // Without a constructor expression there is no shared section id to look up, so nothing is
    // reported. Every node registered under that id is checked, and each stretch list view adds
    // its own error.
    SharedSectionConstructorExpression constructorExpression = lvInput.getSharedSectionConstructorExpression();
    if( constructorExpression != null ) {
      String definitionId = constructorExpression.getSharedSectionId();
      List<PCFNode> nodes = _context.getNodeMap().getAllNodes( definitionId );
      for( PCFNode node : nodes ) {
        if( node instanceof ListViewPanel && ((ListViewPanel)node).isStretch() ) {
          _results.addError(_element, "Java.Web.PCFVerification.ChoiceWidget.NoStretchLVInChoiceWidget", node.getId());
        }
      }
    }
  }
}
