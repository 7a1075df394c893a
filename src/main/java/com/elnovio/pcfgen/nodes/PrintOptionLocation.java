/*
 * Print option type that adds no members to AbstractPrintOption.
 */
package com.elnovio.pcfgen.nodes;

public class PrintOptionLocation extends AbstractPrintOption
{
}
