/*
 * A dashboard variant that adds nothing to its parent.
 */
package com.elnovio.pcfgen.nodes;

public class ColumnDashboard extends Dashboard {
}
