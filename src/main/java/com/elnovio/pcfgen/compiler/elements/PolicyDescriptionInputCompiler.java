/*
 * Compiles a policy description input as a value wrapper, naming only its own config and element
 * classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PolicyDescriptionInput;

public class PolicyDescriptionInputCompiler
    extends ValueWrapperCompiler<PolicyDescriptionInput>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pc.web.policy.PolicyDescriptionInputWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pc.web.policy.PolicyDescriptionInputWidget";
  }
}
