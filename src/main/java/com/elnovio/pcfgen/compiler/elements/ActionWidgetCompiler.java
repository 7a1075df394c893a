/*
 * Compiles action-bearing widgets: addFields maps the action, argument, prompt, confirmation and
 * display attributes onto the config node after the inherited widget fields. Most attributes pass
 * through compile, some with an explicit field name, some as raw strings and some as flags. When
 * an initial argument value is present, the source node is rewritten with a synthetic statement
 * attribute before that attribute is compiled. Subclasses supply the element class and may swap
 * the on-pick attribute through onPickAttribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ActionArgAttributes;
import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.ButtonInputNode;
import com.elnovio.pcf.schema.pl.elements.InfoBarElementNode;
import com.elnovio.pcf.schema.pl.elements.LinkNode;
import com.elnovio.pcf.schema.pl.elements.OnDemandAttributes;
import com.elnovio.pcf.schema.pl.elements.PickerActionWidgetAttributes;
import com.elnovio.pcf.schema.pl.elements.ScrollPositionAttributes;
import com.elnovio.pcf.schema.pl.elements.ToolbarButtonTypeNode;
import com.elnovio.pcfgen.compiler.fields.ElementFlag;
import com.elnovio.pcfgen.compiler.fields.TypeNameNormalizer;
import com.elnovio.pcfgen.nodes.ActionWidget;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public abstract class ActionWidgetCompiler<T extends ActionWidget> extends WidgetCompiler<T>
{
  /**
   * Synthetic statement attribute named $$initArg; addFields fills it on the source node so the
   * initial argument value compiles as an assignment statement.
   */
  public static final XmlAttributeDeclaration<String> INIT_ARG = PCFXmlElementSchema.statementAttribute("$$initArg").build();

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.action.ActionWidgetConfig";
  }


  @Override
  protected void addFields()
  {
    super.addFields();

    // The action attribute is stored as the _actionListener field.
    compile(ActionBaseNode.ACTION, "_actionListener");
    compile(LinkNode.ARG_LABEL);
    compileAsRawString(LinkNode.ARG_OPTION_LABEL, "_argOptionLabel");
    compileAsRawString(LinkNode.ARG_RANGE, "_argRange");
    // The argument type is optional; when present, its entity type names are qualified by
    // TypeNameNormalizer and written straight into _argType, bypassing compile.
    if( _source.hasArgType() )
    {
      _configNode.setFieldValue("_argType", TypeNameNormalizer.qualifyEntityTypes( _source.getArgType() ));
    }

    compile(ActionBaseNode.CONFIRM_MESSAGE);
    compile(ButtonInputNode.HIDE_IF_DISABLED);
    // Wraps the initial value as a statement, so an initial value of 0 becomes ArgValue = 0; under
    // INIT_ARG. This mutates the source node, and both setters must run before compile(INIT_ARG)
    // reads it. With no initial value, no statement is added.
    if( _source.hasArgInitialValue() )
    {
      _source.setAttribute( INIT_ARG, "ArgValue = " + _source.getAttribute( LinkNode.ARG_INITIAL_VALUE ) + ";" );
      _source.setSourceAttributeName( INIT_ARG, LinkNode.ARG_INITIAL_VALUE ); // change the location attribute to the initial-value to flag error locations
                                                                              // back to the source
      compile( INIT_ARG );
    }
    compile(ActionBaseNode.LABEL);
    // The on-pick declaration comes from the overridable hook, so subclasses can compile a
    // different attribute here.
    compile(onPickAttribute());
    compile(LinkNode.PERFORM_ACTION_ON_ARG_CHANGE);
    compile(ActionBaseNode.PROMPT_DEFAULT);
    compile(ActionBaseNode.PROMPT_QUESTION);
    compile(ActionBaseNode.SHORTCUT);
    compile(ActionBaseNode.SHOW_CONFIRM_MESSAGE);
    compile(LinkNode.STYLE_CLASS);
    compile(InfoBarElementNode.TOOLTIP, "_tooltip");

    // PCF attributes with different names than the widget fields
    compileFlag(ElementFlag.DEFAULT, ToolbarButtonTypeNode.DEFAULT);
    compileFlag(ElementFlag.RETAIN_SCROLL_POSITION, ScrollPositionAttributes.RETAIN_SCROLL_POSITION);
    compileFlag(ElementFlag.RECALCULATE_ARG_ON_REFRESH, ActionArgAttributes.RECALCULATE_ARG_ON_REFRESH);

    compile(ActionBaseNode.DOWNLOAD);
    compileFlag(ElementFlag.SUB_MENU_ON_DEMAND, OnDemandAttributes.SUB_MENU_ON_DEMAND);
  }

  /**
   * Default on-pick declaration used by addFields; override it to compile another attribute in its
   * place.
   */
  protected XmlAttributeDeclaration<String> onPickAttribute()
  {
    return PickerActionWidgetAttributes.ON_PICK;
  }
}
