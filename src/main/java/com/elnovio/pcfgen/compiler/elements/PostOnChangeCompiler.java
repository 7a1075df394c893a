/*
 * Compiles post-on-change nodes directly on the base node compiler rather than on a widget
 * compiler. After the base fields, it adds the disable-on-enter flag, the change handler and the
 * defer-update setting.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PostOnChangeNode;
import com.elnovio.pcfgen.nodes.PostOnChange;

public class PostOnChangeCompiler extends PCFNodeCompiler<PostOnChange> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.value.postonchange.PostOnChangeElement";
  }

  protected void addFields() {
    super.addFields();
    compile(PostOnChangeNode.DISABLE_POST_ON_ENTER);
    compile(PostOnChangeNode.ON_CHANGE);
    compile(PostOnChangeNode.DEFER_UPDATE);
  }
}
