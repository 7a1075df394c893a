package com.elnovio.pcf.util;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A Gosu block type such as {@code block(a : int, String) : boolean}.
 */
public final class BlockTypeName extends TypeName {
  private final List<BlockParameter> _blockParameters;
  private final TypeName _returnType;

  public BlockTypeName(List<BlockParameter> blockParameters, TypeName returnType) {
    // Guava's copy rejects a null list or null parameters, and later changes to the caller's list
    // are not seen here.
    _blockParameters = ImmutableList.copyOf(blockParameters);
    _returnType = returnType;
  }

  public List<BlockParameter> getBlockParameters() {
    return _blockParameters;
  }

  /**
   * The return type; {@link TypeNames#VOID} when the block declares none.
   */
  public TypeName getReturnType() {
    return _returnType;
  }

  @Override
  public String toString(TypeNameNormalizer normalizer) {
    // Unnamed parameters print only their type: {@code block(a : int, String)}.
    String parameters = _blockParameters.stream()
        .map(p -> (p.getName() == null ? "" : p.getName() + " : ") + p.getTypeName().toString(normalizer))
        .collect(Collectors.joining(", ", "block(", ")"));
    // A void return is left out, so a void block prints as {@code block(int)} with no {@code :
    // void} suffix.
    return TypeNames.VOID.equals(_returnType) ? parameters : parameters + " : " + _returnType.toString(normalizer);
  }

  @Override
  public boolean equals(TypeName other, TypeNameNormalizer normalizer) {
    if (!(other instanceof BlockTypeName)) {
      return false;
    }
    BlockTypeName that = (BlockTypeName) other;
    if (_blockParameters.size() != that._blockParameters.size() || !_returnType.equals(that._returnType, normalizer)) {
      return false;
    }
    // Parameter names are ignored, so {@code block(a : int)} equals {@code block(b : int)}.
    for (int i = 0; i < _blockParameters.size(); i++) {
      if (!_blockParameters.get(i).getTypeName().equals(that._blockParameters.get(i).getTypeName(), normalizer)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the return and parameter types, matching equals, which ignores names.
    int hash = _returnType.hashCode();
    for (BlockParameter parameter : _blockParameters) {
      hash = 31 * hash + parameter.getTypeName().hashCode();
    }
    return hash;
  }

  /**
   * One block parameter. Keeps identity equality: two unnamed parameters of the same type are distinct.
   */
  public static final class BlockParameter {
    private final String _name;
    private final TypeName _typeName;

    public BlockParameter(String name, TypeName typeName) {
      _name = name;
      _typeName = typeName;
    }

    /**
     * The parameter name, or null for an unnamed parameter ({@code block(int)}).
     */
    public String getName() {
      return _name;
    }

    public TypeName getTypeName() {
      return _typeName;
    }
  }
}
