package com.elnovio.pcf.api;

/**
 * Lets a long operation notice that its user has cancelled it.
 */
public interface IProgressIndicator {
  /**
   * Returns normally while the operation may go on; throws an unchecked exception once it was cancelled.
   */
  void checkCanceled();
}
