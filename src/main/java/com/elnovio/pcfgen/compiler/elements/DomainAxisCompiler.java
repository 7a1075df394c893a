/*
 * Compiles domain axes with the chart axis compiler unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DomainAxis;

public class DomainAxisCompiler
    extends ChartAxisCompiler<DomainAxis>
{
}
