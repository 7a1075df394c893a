/*
 * Collects verification issues against PCF nodes and prints the serious ones. Each issue is a
 * resource-bundle message key plus format arguments. Each add method comes in a short form that
 * passes a null attribute to a long form. The long form builds a VerificationError from the node's
 * source XML node, the attribute's name if one is given, and a fixed severity, then hands it to
 * the inherited addIssue.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.pcf.api.VerifyResultsBase;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

public class VerifyResults extends VerifyResultsBase
{
  private static final String BUNDLE = "pcfcodegen";

  public void addFatalError(PCFNode element, @PropertyKey(resourceBundle = BUNDLE) @NotNull String msg, Object... args)
  {
    addFatalError(element, null, msg, args);
  }

  public void addFatalError(PCFNode element, XmlAttributeDeclaration attribute, @PropertyKey(resourceBundle = BUNDLE) @NotNull String msg, Object... args)
  {
    // Uses originalNode() for the source location; a null attribute leaves the issue without an
    // attribute name.
    addIssue( new VerificationError( element.originalNode().getSourceXmlNodeIfAvailable(), attribute == null ? null : attribute.getAttributeName(), IssueSeverity.Fatal, msg, args ) );
  }

  public void addError(PCFNode element, @PropertyKey(resourceBundle = BUNDLE) @NotNull String msg, Object... args)
  {
    addError(element, null, msg, args);
  }

  public void addError(PCFNode element, XmlAttributeDeclaration attribute, @PropertyKey(resourceBundle = BUNDLE) @NotNull String msg, Object... args)
  {
    addIssue( new VerificationError( element.originalNode().getSourceXmlNodeIfAvailable(), attribute == null ? null : attribute.getAttributeName(), IssueSeverity.Error, msg, args ) );
  }

  public void addWarning(PCFNode element, @PropertyKey(resourceBundle = BUNDLE) @NotNull String msg, Object... args)
  {
    addWarning(element, null, msg, args);
  }

  public void addWarning(PCFNode element, XmlAttributeDeclaration attribute, @PropertyKey(resourceBundle = BUNDLE) @NotNull String msg, Object... args)
  {
    addIssue( new VerificationError( element.originalNode().getSourceXmlNodeIfAvailable(), attribute == null ? null : attribute.getAttributeName(), IssueSeverity.Warning, msg, args ) );
  }

  /**
   * Prints only Fatal and Error issues to standard output, one full message per line; warnings are
   * left out.
   */
  public void printErrors()
  {
    for( IVerificationError error : getIssues( IssueSeverity.Fatal, IssueSeverity.Error ) )
    {
      System.out.println( error.getFullMessage() );
    }
  }
}
