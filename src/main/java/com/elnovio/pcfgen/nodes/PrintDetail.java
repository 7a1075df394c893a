/*
 * Node that refers to another file; its only reference is a location-ref expression built from its
 * LOCATION_REF attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.cc.elements.PrintDetailNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.OtherFileRefNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFReference;

import java.util.Collections;

public class PrintDetail extends PCFNode implements OtherFileRefNode
{
  @Override
  public Iterable<? extends PCFReference> getReferences(IPCFNodeMap nodeMap)
  {
    // The set always holds exactly one reference, which wraps the attribute value as read.
    return Collections.singleton( new LocationRefExpression( getAttribute( PrintDetailNode.LOCATION_REF ) ) );
  }
}
