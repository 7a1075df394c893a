/*
 * Compiles column dashboards exactly as DashboardCompiler does, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ColumnDashboard;

public class ColumnDashboardCompiler
    extends DashboardCompiler<ColumnDashboard>
{
}
