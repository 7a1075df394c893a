package com.elnovio.pcf.api;

import java.util.List;

/**
 * The issues found by a verification run.
 */
public interface IVerifyResults {
  /**
   * @return the issues of the given severities in the order they were found; all issues if none is given
   */
  List<IVerificationError> getIssues(IssueSeverity... severities);

  /**
   * @return true if there is an issue of the given severities; of any severity if none is given
   */
  boolean hasIssues(IssueSeverity... severities);

  /**
   * @return true if there is an issue of severity {@link IssueSeverity#Error} or {@link IssueSeverity#Fatal}
   */
  boolean hasErrors();
}
