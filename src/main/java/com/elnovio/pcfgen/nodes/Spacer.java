package com.elnovio.pcfgen.nodes;

public class Spacer extends Widget
{
  // This class has no attributes or special processing that's not in Widget
}
