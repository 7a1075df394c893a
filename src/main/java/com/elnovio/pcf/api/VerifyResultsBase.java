/*
 * Collects issues through addIssue and answers every query by filtering that one list with
 * getIssues, so hasIssues, hasErrors, getErrors and getWarnings are all views over the same
 * insertion-ordered issues.
 */
package com.elnovio.pcf.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verification results backed by a list of issues in the order they were added.
 */
public class VerifyResultsBase implements IVerifyResults {
  private final List<IVerificationError> _issues = new ArrayList<>();

  public void addIssue(IVerificationError issue) {
    _issues.add(issue);
  }

  @Override
  public List<IVerificationError> getIssues(IssueSeverity... severities) {
    // An empty severity array means no filter: a copy of all issues comes back, so callers cannot
    // change the stored list.
    if (severities.length == 0) {
      return new ArrayList<>(_issues);
    }
    // Each stored issue is tested once, so repeating a severity in the argument does not repeat
    // any issue in the result.
    List<IssueSeverity> wanted = Arrays.asList(severities);
    List<IVerificationError> issues = new ArrayList<>();
    for (IVerificationError issue : _issues) {
      if (wanted.contains(issue.getSeverity())) {
        issues.add(issue);
      }
    }
    return issues;
  }

  @Override
  public boolean hasIssues(IssueSeverity... severities) {
    return !getIssues(severities).isEmpty();
  }

  @Override
  public boolean hasErrors() {
    return hasIssues(IssueSeverity.Fatal, IssueSeverity.Error);
  }

  /**
   * @return the issues of severity {@link IssueSeverity#Fatal} and {@link IssueSeverity#Error}
   */
  public List<IVerificationError> getErrors() {
    return getIssues(IssueSeverity.Fatal, IssueSeverity.Error);
  }

  public List<IVerificationError> getWarnings() {
    return getIssues(IssueSeverity.Warning);
  }
}
