/*
 * Parses a reference expression once, in the constructor, and answers id, argument, error and
 * string queries from that one stored result; resolveReference looks the parsed id up in the given
 * node map.
 */
package com.elnovio.pcfgen;

import com.elnovio.pcf.util.ReferenceParser;

/**
 * Base class for reference expressions, such as shared section references.
 */
@SuppressWarnings("WeakerAccess")
public abstract class RefExpression implements PCFReference
{
  private final ReferenceParser.Result _parseResult;

  public RefExpression(String expression)
  {
    _parseResult = ReferenceParser.parse(expression);
  }

  @SuppressWarnings("unused")
  public String getRefId()
  {
    return _parseResult.getId();
  }

  @SuppressWarnings("unused")
  public String getRefArguments()
  {
    return _parseResult.getArguments();
  }

  public boolean hasErrors()
  {
    // A null error list and an empty one both count as no errors.
    return _parseResult.getErrors() != null && _parseResult.getErrors().size() > 0;
  }

  @SuppressWarnings("unused")
  public boolean hasError(ReferenceParser.Errors error)
  {
    // Checking hasErrors first keeps contains from being called on a null error list.
    return hasErrors() && _parseResult.getErrors().contains(error);
  }

  @Override
  public PCFNode resolveReference(IPCFNodeMap nodeMap)
  {
    return nodeMap.getNode(getRefId());
  }

  @Override
  public String toString()
  {
    return _parseResult.toString();
  }
}
