/*
 * Verifies a reflect element in stages. It needs at least one trigger, and every trigger must
 * resolve, must not always post on change, and must not be bound in the wrong place. Only when
 * both of these checks pass do the condition, value range and effect checks run, so those later
 * checks never read missing or rejected triggers. Several checks cast the parent to
 * IReflectTrigger, so the element must sit under a node that implements it.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Predicate;
import com.elnovio.pcf.schema.pl.elements.ReflectNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.IReflectTrigger;
import com.elnovio.pcfgen.nodes.RangeValue;
import com.elnovio.pcfgen.nodes.Reflect;
import com.elnovio.pcfgen.nodes.ReflectCondition;

import java.util.List;

import javax.annotation.Nullable;

public class ReflectVerifier extends PCFNodeVerifier<Reflect>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();

    if( !verifyHasTriggers() ||
        !verifyTriggersValid() )
    {
      return;
    }

    verifyReflectConditions();
    verifyValueRange();
    verifyReflectHasSomeEffect();
  }

  private boolean verifyHasTriggers()
  {
    if( _element.getTriggers().isEmpty() )
    {
      _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.MustSpecifyTrigger" );
      return false;
    }
    return true;
  }

  private boolean verifyTriggersValid()
  {
    List<IReflectTrigger> triggers = _element.getTriggers();
    List<String> triggerIds = _element.getTriggerIds();
    // Triggers and triggerIds are read by the same index, so the id list must be at least as long
    // as the trigger list. The loop returns false at the first bad trigger, so at most one trigger
    // error is reported.
    for( int i = 0; i < triggers.size(); i++ )
    {
      IReflectTrigger trigger = triggers.get( i );
      if( trigger == null )
      {
        // A null trigger gets the does-not-exist error only when its id holds nothing but letters,
        // digits and underscores. For an id like "a.b" nothing is reported here, but verification
        // still stops.
        if( !triggerIds.get( i ).matches( ".*[^a-zA-Z0-9_]+.*" ) )
        {
          _results.addError( _element, ReflectNode.TRIGGER_IDS, "Java.Web.PCFVerification.ReflectElement.TriggerIdDoesNotExist", triggerIds.get( i ) );
        }
        return false;
      }

      if( trigger.isAlwaysPostOnChange() )
      {
        _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.CannotReflectOffTrigger", triggerIds.get( i ) );
        return false;
      }

      if( reflectingChildValueBeforeTrigger( trigger ) )
      {
        _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.BoundInWrongPlace", triggerIds.get( i ) );
        return false;
      }
    }
    return true;
  }

  private boolean reflectingChildValueBeforeTrigger( IReflectTrigger trigger )
  {
    return Reflect.isTriggerValueParentOfReflectorValue( trigger.getValue(), ((IReflectTrigger)_element.getParent()).getValue() ) &&
           parentElementIsBefore( trigger );
  }

  private boolean parentElementIsBefore( final IReflectTrigger trigger )
  {
    // Returns true when findBefore, searching from the parent, finds no node identical to the
    // trigger.
    return PCFNodeFindUtil.findBefore( _element.getParent(), new Predicate<PCFNode>()
    {
      @Override
      public boolean apply( @Nullable PCFNode input )
      {
        return input == trigger;
      }
    }) == null;
  }

  private void verifyReflectConditions()
  {
    if( !hasReflectConditions() )
    {
      return;
    }

    // Reflect conditions allow only a single trigger and no value attribute; both errors can be
    // reported together.
    if( _element.getTriggers().size() > 1 )
    {
      _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.CannotHaveSubReflectCondition" );
    }
    if( _element.getValue() != null )
    {
      _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.CannotUseValueAndReflectCondition" );
    }

  }

  private boolean hasReflectConditions()
  {
    return !_element.getChildrenOfType( ReflectCondition.class ).isEmpty();
  }

  private void verifyValueRange()
  {
    String valueRange = _element.getValueRange();
    // A value range other than "VALUE" is allowed only under a RangeValue parent; a null value
    // range passes.
    if( valueRange != null &&
        !"VALUE".equals( valueRange ) &&
        !(_element.getParent() instanceof RangeValue) )
    {
      _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.CannotUseValueRange" );
    }
  }

  /**
   * A reflect with no reflection value and a single trigger whose value is a parent of the
   * parent's value needs nothing more. Any other reflect must set at least one of reflection
   * value, available, custom, value range or input mask.
   */
  private void verifyReflectHasSomeEffect()
  {
    // Find the simple reflect

    if( _element.getReflectionValue() == null &&
        _element.getTriggerIds().size() == 1 &&
        Reflect.isTriggerValueParentOfReflectorValue( _element.getTriggers().get( 0 ).getValue(), ((IReflectTrigger)_element.getParent()).getValue() ) )
    {
      // OK, single-triggered simple reflect
    }
    else
    {
      // Non-simple reflect, make sure it has an effect
      if( _element.getReflectionValue() == null &&
          _element.getAvailable() == null &&
          _element.getCustom() == null &&
          _element.getValueRange() == null &&
          _element.getInputMask() == null )
      {
        _results.addError( _element, "Java.Web.PCFVerification.ReflectElement.MustDefineOneAttribute" );
      }
    }


  }

}
