/*
 * Checks a section node after the inherited widget checks, splitting on whether the section is
 * top-level. A top-level section must live in a file named after its id and mode, must not share a
 * mode with another file defining the same id, must agree with those files on Require types and
 * Expose entries, must not repeat an Expose name, and must not sit on a cycle of files referencing
 * each other's shared sections. A nested section may carry neither modes nor a Code child.
 * Variables and requires are checked in both cases, and every finding is added to _results instead
 * of stopping the run.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameNormalizer;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SectionModes;
import com.elnovio.pcfgen.nodes.Code;
import com.elnovio.pcfgen.nodes.Expose;
import com.elnovio.pcfgen.nodes.Require;
import com.elnovio.pcfgen.nodes.Section;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class SectionVerifier<T extends Section> extends WidgetVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    
    if( _element.isTopLevel() )
    {
      verifyFileName();
      verifyModes();
      verifyExposes();
      verifyNoReferenceCycle();
    }
    else
    {
      verifyModeIsNull();
      verifyNoCodeBlock();
    }
  
    verifyVariablesAndRequires();
  }

  private void verifyFileName()
  {
    Path fileNamePath = _element.getParseLocation().getPath().getFileName();
    if( fileNamePath != null ) {
      boolean match = false;
      String fileName = fileNamePath.toString();
      SectionModes modes = _element.getModes();
      String id = _element.getId();
      // Drops the last four characters, the length of ".pcf", so "Foo.bar.pcf" becomes "Foo.bar";
      // the suffix is cut by length, not matched.
      fileName = fileName.substring(0, fileName.length() - ".pcf".length());

      // A section without modes must match its id exactly; with modes the name has to fit just one
      // of them, e.g. modes {a, b} accept "Foo.a" or "Foo.b".
      if (fileName.equals(_element.getId()) && modes.isEmpty()) {
        match = true;
      } else {
        for (String mode : modes.allModes()) {
          if (fileNameEqualsId(id, mode, fileName)) {
            match = true;
            break;
          }
        }
      }

      if (!match) {
        // The mode text is appended only when modes exist, so a modeless mismatch reports just the
        // id next to the stripped file name.
        _results.addFatalError(_element, "Java.Web.PCFVerification.SectionWidget.IllegalId", id + (modes.isEmpty()? "" : "(mode '" + modes + "')"), fileName);
      }
    }
  }

  private boolean fileNameEqualsId(String id, String mode, String fileName) {
    // An empty mode behaves like no mode and needs an exact id match.
    if (Strings.isNullOrEmpty(mode)) {
      return fileName.equals(id);
    }

    // This whole-string test is case-insensitive, so the split below tightens it.
    if (!fileName.equalsIgnoreCase(id + '.' + mode)) {
      return false;
    }

    // Splits at the dot before the mode: the id half must match case-sensitively while the mode
    // half may differ in case, so for id "Foo" and mode "bar", "Foo.BAR" passes and "foo.bar"
    // fails.
    int modeIndex = fileName.length() - mode.length();
    String idPart = fileName.substring(0, modeIndex - 1);
    String modePart = fileName.substring(modeIndex);
    return idPart.equals(id) && modePart.equalsIgnoreCase(mode);
  }

  private void verifyModes() {
    SectionModes modes = _element.getModes();
    List<PCFNode> sectionNodes = _context.getNodeMap().getModalNodes(_element.getId());

    // With one node under this id there is nothing to compare; with several, a section without
    // modes is reported as a duplicate and no pairwise checks run for it.
    if (sectionNodes.size() > 1) {
      if (!modes.isEmpty()) {
        Set<String> thisSectionModes = ImmutableSet.copyOf(modes.allModes());
        for (PCFNode otherSection : sectionNodes) {
          // Skips this section itself, recognised by its parse path, and any other section without
          // modes.
          if (!sectionsEqual(otherSection, _element) && !otherSection.getModes().isEmpty()) {
            verifyModesDoNotOverlap(thisSectionModes, otherSection);
            verifyParametersMatch(otherSection);
            verifyExposesMatch(otherSection);
          }
        }
      } else {
        _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.DuplicateModes");
      }
    }
  }

  private void verifyModesDoNotOverlap(Set<String> thisSectionModes, PCFNode otherSection) {
    Set<String> otherSectionModes = ImmutableSet.copyOf(otherSection.getModes().allModes());
    // For modes {a, b} against {b, c} the error lists [b].
    Set<String> intersectionList = Sets.intersection(thisSectionModes, otherSectionModes);
    if (!intersectionList.isEmpty()) {
      _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.MultipleModes", intersectionList);
    }
  }

  private void verifyParametersMatch(PCFNode otherSection) {
    // The ordered Require type lists are compared as plain strings, so the same types in another
    // order, or "Integer" against "java.lang.Integer", count as a mismatch.
    List<String> thisSectionParameterTypes = getParameterTypes(_element);
    List<String> otherSectionParameterTypes = getParameterTypes(otherSection);
    if (!thisSectionParameterTypes.equals(otherSectionParameterTypes)) {
      _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.ParameterMismatch", parameterTypesToString(thisSectionParameterTypes), otherSection.getModes(), parameterTypesToString(otherSectionParameterTypes));
    }
  }

  private List<String> getParameterTypes(PCFNode section) {
    ImmutableList.Builder<String> builder = ImmutableList.builder();
    for (Require require : section.getChildrenOfType(Require.class)) {
      // A missing type becomes "", so a null type and an empty one compare equal.
      String type = Strings.nullToEmpty(require.getType());
      builder.add(type);
    }
    return builder.build();
  }

  private String parameterTypesToString(List<String> parameterTypes) {
    // e.g. [String, int] gives "(String, int)".
    return "(" + Joiner.on(", ").join(parameterTypes) + ")";
  }

  private void verifyExposesMatch(PCFNode otherSection) {
    List<Expose> myExposes = _element.getChildrenOfType(Expose.class);
    List<Expose> otherExposes = otherSection.getChildrenOfType(Expose.class);
    // A count difference is reported once and the per-position checks are skipped, since the lists
    // cannot be paired.
    if (myExposes.size() != otherExposes.size()) {
      _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.WrongNumberOfExposes",
          myExposes.size(), otherSection.getModes(), otherExposes.size());
    } else {
      // Exposes are paired by position, so the same exposes in a different order across mode files
      // are reported as mismatches.
      for (int i = 0; i < myExposes.size(); i++) {
        Expose myExpose = myExposes.get(i);
        Expose otherExpose = otherExposes.get(i);
        // Compares exact runtime classes; when they differ, name and type are not compared for
        // that pair.
        if (myExpose.getClass() != otherExpose.getClass()) {
          _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.ExposeElementTypeMismatch",
              myExpose.getXmlElementName(), otherSection.getModes(), otherExpose.getXmlElementName());
        } else {
          // Objects.equals lets two unnamed exposes match.
          if (!Objects.equals(myExpose.getName(), otherExpose.getName())) {
            _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.ExposeNameMismatch",
                myExpose.getName(), otherSection.getModes(), otherExpose.getName());
          }
          if (!typeNamesAreEqual(myExpose.getValueType(), otherExpose.getValueType())) {
            _results.addError(_element, "Java.Web.PCFVerification.SectionWidget.ExposeTypeMismatch",
                myExpose.getValueType(), otherSection.getModes(), otherExpose.getValueType());
          }
        }
      }
    }
  }

  private boolean typeNamesAreEqual(String typeName1, String typeName2) {
    // Unlike Require types, Expose value types are compared after normalisation, so spellings the
    // equality normaliser maps to one form count as equal.
    return normalizeTypeName(typeName1).equals(normalizeTypeName(typeName2));
  }

  private String normalizeTypeName(String typeNameString) {
    TypeName typeName = TypeNameParser.parseName(typeNameString);
    // An unparseable type normalises to "", so two unparseable types are treated as equal.
    return typeName == null? "" : typeName.toString(TypeNameNormalizer.EQUALITY_NORMALIZER);
  }

  private void verifyExposes() {
    Set<String> exposeNames = Sets.newHashSet();
    for (Expose cfg : _element.getChildrenOfType(Expose.class)) {
      // Set.add returns false on a repeat, so with three exposes named "x" the second and third
      // each get an error attached to that Expose; unnamed exposes are never counted.
      if (!Strings.isNullOrEmpty(cfg.getName()) && !exposeNames.add(cfg.getName())) {
        _results.addError(cfg, "Java.Web.PCFVerification.SectionWidget.DuplicateExposedId", cfg.getName());
      }
    }
  }

  private void verifyNoReferenceCycle()
  {
    String id = _element.getId();
    // Without an id there is nothing to look up in the source map.
    if (Strings.isNullOrEmpty(id)) {
      return;
    }

    LinkedHashSet<String> referenceChain = new LinkedHashSet<>();
    // The search fills the chain and leaves it holding the cycle when one is found, which
    // cycleToString then prints.
    if (findReferenceCycle(referenceChain, id)) {
      _results.addFatalError(_element, "Java.Web.PCFVerification.SectionWidget.CircularReference", cycleToString(referenceChain, id));
    }
  }

  /**
   * Depth-first search that keeps the current path in insertion order; only a path leading back to
   * the id the search started from reports a cycle, while reaching any other id already on the
   * path returns false and leaves the chain unchanged.
   */
  private boolean findReferenceCycle(LinkedHashSet<String> referenceChain, String id) {
    // the first "false" condition is the case where we closed a reference cycle as far back as possible.
    // the second "false" condition is the case where we've searched all dependencies of the current ref and found no cycle.
    if (!referenceChain.add(id)) {
      return id.equals(firstInChain(referenceChain));
    }
    // Continues from the section id of every file that references the current id.
    Collection<Path> references = _context.getNodeMap().getSourceMap().getFilesReferencingSharedSection(id);
    for (Path reference : references) {
      String referencingId = _context.getNodeMap().getSourceMap().getIdForPath(reference);
      if (findReferenceCycle(referenceChain, referencingId)) {
        // Returns before the removal below, so the chain keeps the full path for the error
        // message.
        return true;
      }
    }
    // Backtracks: the id leaves the path once all its referrers are searched, so it may be reached
    // again through another branch.
    referenceChain.remove(id);
    return false;
  }

  private String firstInChain(LinkedHashSet<String> referenceChain) {
    return referenceChain.isEmpty()? null : referenceChain.iterator().next();
  }

  private String cycleToString(LinkedHashSet<String> referenceChain, String id) {
    List<String> cycle = new ArrayList<>(referenceChain.size() + 1);
    for (String referencingId : referenceChain) {
      // Reverses the chain and then prepends the start id: chain [A, B, C] with id A gives "A -> C
      // -> B -> A".
      cycle.add(0, referencingId);
    }
    cycle.add(0, id);
    return Joiner.on(" -> ").join(cycle);
  }

  private void verifyModeIsNull()
  {
    if( !_element.getModes().isEmpty() )
    {
      _results.addError( _element, "Java.Web.PCFVerification.SectionWidget.IllegalMode" );
    }
  }
  
  private void verifyNoCodeBlock()
  { 
    if( _element.hasChild( Code.class ) )
    {
      _results.addError( _element, "Java.Web.PCFVerification.SectionWidget.IllegalCodeBlock" );
    }
  }
  
  private void verifyVariablesAndRequires()
  {
    VariableVerifier.verifyVariablesAndRequires( _element, _results );
  }

  // two sections are the same if they were parsed from the same file
  private boolean sectionsEqual(PCFNode originalSection, PCFNode section) {
    return originalSection.getParseLocation().getPath().equals(section.getParseLocation().getPath());
  }
}
