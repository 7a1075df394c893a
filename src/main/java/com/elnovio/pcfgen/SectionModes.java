/*
 * Parses a pipe-separated mode string into an ordered, immutable list of trimmed, non-empty modes
 * and derives an id suffix from the first mode. Null input and input with no modes both yield the
 * shared NO_MODES instance. Equality and hashing follow the mode list, so equivalent strings give
 * equal objects.
 */
package com.elnovio.pcfgen;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Represents a parsed mode list.
 *
 * Modes are separated using a pipe character (|).  This class parses mode expressions and produces the id suffix for a node in a
 * particular mode.
 */
public class SectionModes
{
  public static final SectionModes NO_MODES = new SectionModes(ImmutableList.of());

  private final List<String> _modes;

  public static SectionModes create(String modeString)
  {
    if(modeString == null)
    {
      return SectionModes.NO_MODES;
    }

    // Example: " edit | |view " gives [edit, view]; trimming runs before empty strings are
    // dropped, so blank segments vanish.
    List<String> modes = ImmutableList.copyOf(
      Splitter.on('|')
        .trimResults()
        .omitEmptyStrings()
        .split(modeString)
    );

    return modes.size() == 0 ? NO_MODES : new SectionModes(modes);
  }

  public boolean isEmpty()
  {
    return _modes.isEmpty();
  }

  public String firstMode()
  {
    if(isEmpty())
    {
      throw new IllegalStateException("Cannot call firstMode() on an empty SectionModes object");
    }

    return _modes.get(0);
  }

  public List<String> allModes()
  {
    return _modes;
  }

  public String idSuffix()
  {
    // Only the first mode counts: edit|view gives _edit, and no modes gives an empty suffix.
    return isEmpty() ? "" : "_" + firstMode();
  }

  private SectionModes(List<String> modes)
  {
    _modes = modes;
  }

  @Override
  public String toString()
  {
    return Joiner.on('|').join(_modes);
  }

  @Override
  public boolean equals(Object o)
  {
    if(this == o)
    {
      return true;
    }
    if(o == null || getClass() != o.getClass())
    {
      return false;
    }

    SectionModes that = (SectionModes)o;

    if(!_modes.equals(that._modes))
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    return _modes.hashCode();
  }
}
