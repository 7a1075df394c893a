/*
 * Interface giving access to checked-row action, all-checked-rows action and pick value strings.
 */
package com.elnovio.pcfgen.nodes;

public interface CheckedValuesActionAttributes {

  String getCheckedRowAction();
  String getAllCheckedRowsAction();
  String getPickValue();

}
