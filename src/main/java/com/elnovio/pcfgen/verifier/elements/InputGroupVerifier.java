/*
 * Checks an input group after the widget checks. Its id must end in InputGroup, and it may not be
 * nested inside another input group. Nesting is found by walking enclosing nodes through
 * walkParents, and the walk stops at the first InputGroup found.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.InputGroup;
import com.elnovio.pcfgen.nodes.InputSet;

public class InputGroupVerifier extends WidgetVerifier<InputGroup> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    verifyIdSuffix("InputGroup");
    verifyInputGroupsAreNotNested();
  }

  @Override
  protected String getIdSuffix() {
    return "InputGroup";
  }

  private void verifyInputGroupsAreNotNested() {
    walkParents(InputSet.class, new ParentVisitor() {
      @Override
      public boolean visit(PCFNode parent, PCFNode fileEntryPoint, boolean isInSameFile) {
        if (parent instanceof InputGroup) {
          // Nesting in the same file and nesting across files give different messages. The
          // cross-file message names the file that holds the outer group.
          if (isInSameFile) {
            _results.addError(_element,
                "Java.Web.PCFVerification.InputGroupWidget.NotAllowedToBeNested");
          } else {
            _results.addError(_element,
                "Java.Web.PCFVerification.InputGroupWidget.NotAllowedToBeNestedAcrossSections",
                parent.getParseLocation().getPath().getFileName());
          }
          return false;   // done walking up the tree
        } else {
          return true;    // continue walking up the tree
        }
      }
    });
  }
}
