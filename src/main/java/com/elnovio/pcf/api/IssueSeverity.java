package com.elnovio.pcf.api;

/**
 * Severity of a verification issue, in decreasing order.
 */
public enum IssueSeverity {
  /** The element cannot be used at all: it is dropped and its file skipped. */
  Fatal,
  /** Compiling the element is unsafe. */
  Error,
  /** Reported only. */
  Warning
}
