/*
 * Page node type with no behaviour beyond what Page provides.
 */
package com.elnovio.pcfgen.nodes;

public class Popup extends Page {
}
