/*
 * A worksheet type that adds no behaviour to Worksheet.
 */
package com.elnovio.pcfgen.nodes;

public class WebMessageWorksheet extends Worksheet {
}
