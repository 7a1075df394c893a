/*
 * Print choice with no members; PrintOut moves its detail children into the generated choice.
 */
package com.elnovio.pcfgen.nodes;

public class PrintLocation extends AbstractPrintChoice
{
}
