/*
 * Declares a top-level exit point: the HTTP method, a popup flag with integer width and height, a
 * logout flag and a multi-cluster navigation flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ExitPointNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Integer> HEIGHT = integerAttribute("height").build();
  public static final PCFXmlAttributeDeclaration<Boolean> IS_MULTI_CLUSTER_NAV = booleanAttribute("isMultiClusterNav").build();
  public static final PCFXmlAttributeDeclaration<Boolean> LOGOUT = booleanAttribute("logout").build();
  /**
   * METHOD accepts only the two HttpMethod constants, GET and POST.
   */
  public static final PCFXmlAttributeDeclaration<HttpMethod> METHOD = enumAttribute("method", HttpMethod.class).build();
  public static final PCFXmlAttributeDeclaration<Boolean> POPUP = booleanAttribute("popup").build();
  public static final PCFXmlAttributeDeclaration<Integer> WIDTH = integerAttribute("width").build();
}
