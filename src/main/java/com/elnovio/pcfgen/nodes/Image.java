/*
 * A value widget without a value; ImageCell uses it and ImageAction extends it.
 */
package com.elnovio.pcfgen.nodes;

public class Image extends ValueWidgetWithoutValue {
  }
