package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.ReferencedIteratorNode;
import com.elnovio.pcf.schema.pl.elements.ToolbarButtonSetRefNode;
import com.elnovio.pcf.util.IteratorOwner;
import com.elnovio.pcf.util.RelatedIteratorHelper;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.ToolbarButtonSet;
import com.elnovio.pcfgen.nodes.ToolbarButtonSetRef;
import com.elnovio.pcfgen.verifier.RelatedIteratorHelperErrorCallback;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;
import java.util.Set;

/**
 * Verify a ToolbarButtonSetRef element
 */
public class ToolbarButtonSetRefVerifier extends AbstractRefVerifier<ToolbarButtonSetRef> {

  /**
   * Verifies that the iterators are all matching
   */
  @Override
  protected void verifySelf() {
    // The base reference checks run first; everything below only adds iterator matching on top of
    // them.
    super.verifySelf();

    List<String> iterators = _element.getIterators();
    // A null iterator list counts as zero, so it can be compared with the count the referenced set
    // requires.
    int numIterators = iterators == null ? 0 : iterators.size();
    SharedSectionConstructorExpression pcfConstructor = _element.getSharedSectionConstructorExpression();
    if (pcfConstructor == null) return; // no constructor == unresolved reference and we can't do more verification

    ToolbarButtonSet toolbarButtonSet = (ToolbarButtonSet)_context.getNodeMap().getNode(pcfConstructor.getSharedSectionId());
    if (toolbarButtonSet == null) return; // no toolbarbuttonset == unresolved reference and we can't do more verification

    // now for verification! first, the number of iterators...
    List<PCFNode> requireIterators = toolbarButtonSet.getReferencedIterators();
    // Iterators are paired by position below, so the counts must be equal. Without this return,
    // get(i) would go out of bounds when this ref lists more iterators than the set.
    if (requireIterators.size() != numIterators) {
      _results.addError(_element, ToolbarButtonSetRefNode.ITERATORS, "Java.Web.PCFVerification.ToolbarButtonSetRefWidget.NumberOfIteratorsMismatch", // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonSetRefWidget.NumberOfIteratorsMismatch" desc="This toolbarbuttonsetref specifies {0} iterators, but the referenced toolbar buttonset specifies {1} iterators."
              numIterators, requireIterators.size());
      return; // can't do more verification since the numbers don't match
    }

    // A null list only gets here when the set also requires zero iterators.
    if (iterators == null) return; // no iterators, so no more verification

    // next, for each iterator, see if the iterator types match
    int i=0;
    // The boundary depends only on this element, so it is computed once for all iterators.
    IXmlElement boundary = RelatedIteratorHelper.getBoundaryConfig(_element.getXmlNode());
    for (String iterator : iterators) {
      IteratorOwner iteratorDef = RelatedIteratorHelper.getIteratorContainer(boundary, new RelatedIteratorHelperErrorCallback(_element, _results), iterator, _context.getNodeMap().getSourceMap());
      // The i-th iterator name is paired with the i-th iterator referenced by the set.
      IteratorOwner requireIteratorOwner = IteratorOwner.from(requireIterators.get(i).getXmlNode());
      String requiredType = requireIteratorOwner.getElementType();
      // An iterator that could not be resolved gets no type or flag checks here.
      if (iteratorDef != null) {
        String inputType = iteratorDef.getElementType();
        if (inputType == null && requiredType != null) {
          _results.addError(_element, "Java.Web.PCFVerification.ToolbarButtonSetRefWidget.IteratorMismatchTypeRequired", iterator); // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonSetRefWidget.IteratorMismatchTypeRequired" desc="Iterator {0} doesn't have type attribute, but it is required by referenced toolbar button set."
        } else if (inputType != null && requiredType == null) {
          _results.addError(_element, "Java.Web.PCFVerification.ToolbarButtonSetRefWidget.IteratorMismatchTypeRedundant", iterator); // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonSetRefWidget.IteratorMismatchTypeRedundant" desc="Iterator {0} has type attribute, but it is not required by referenced toolbar button set."
        } else if (requiredType != null) {
          Set<String> definedFlags = iteratorDef.getFlags(); // can be null
          Set<String> requiredFlags = requireIteratorOwner.getFlags(); // can be null as well
          if (requiredFlags != null) {
            // This leaves only the required flags the iterator lacks. For example, required {a, b}
            // and defined {a} leave {b}. A null defined set leaves every required flag, so all of
            // them are reported.
            ToolbarButtonVerifier.removeDefinedFlags(requiredFlags, definedFlags);
            if (!requiredFlags.isEmpty()) {
              _results.addError(_element, "Java.Web.PCFVerification.ToolbarButtonSetRefWidget.MissingFlags",  // KEY PROP name="Java.Web.PCFVerification.ToolbarButtonSetRefWidget.MissingFlags" desc="Iterator flags specified by referenced toolbarbuttonset {0} must be present on Iterator {2}; found {3}."
                      requiredFlags, requireIterators.get(i).getAttribute(ReferencedIteratorNode.WIDGET), iterator, definedFlags);
            }
          }
        }
      }      
      // The index advances for every name, including unresolved ones, so the positional pairing
      // stays aligned.
      ++i;
    }

  }
}
