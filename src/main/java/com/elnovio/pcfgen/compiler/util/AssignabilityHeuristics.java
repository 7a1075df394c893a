package com.elnovio.pcfgen.compiler.util;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.SetMultimap;
import com.elnovio.pcf.util.ArrayTypeName;
import com.elnovio.pcf.util.SimpleTypeName;
import com.elnovio.pcf.util.TypeConstants;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameNormalizer;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcf.util.TypeNames;

/**
 * Attempts to provide a compile-time determination of assignability of two types.
 */
public class AssignabilityHeuristics {
  /**
   * Maps a supertype to subtypes known to be assignable to it. Keys and values are looked up by
   * their normalized names.
   */
  private static final SetMultimap<String, String> KNOWN_SUBTYPES = HashMultimap.create();

  static {
    KNOWN_SUBTYPES.putAll( "gw.api.financials.IMoney", ImmutableSet.of(
      "gw.api.financials.AbstractMutablePairedMoney",
       "gw.api.financials.CurrencyAmount",
      "gw.api.financials.CurrencyAmountPair",
      "gw.api.financials.IPairedMoney",
      "gw.api.financials.IMutableMoney",
      "gw.api.financials.MoneyComponentFacade",
      "gw.pl.currency.MonetaryAmount"
    ) );
    KNOWN_SUBTYPES.putAll( "java.lang.Number", ImmutableSet.of(
      "java.lang.Byte",
      "java.lang.Double",
      "java.lang.Float",
      "java.lang.Integer",
      "java.lang.Long",
      "java.lang.Short",
      "java.math.BigDecimal",
      "java.math.BigInteger"
    ) );
  };

  /**
   * Aliases are resolved first. Then basic type names and primitives are mapped to full or boxed
   * names, so a primitive compares equal to its boxed type.
   */
  private static final TypeNameNormalizer NORMALIZER = TypeNameNormalizer.combine(
    TypeNameNormalizer.ALIAS_NORMALIZER,
    baseName -> {
      if ( TypeConstants.BASIC_TYPES.containsKey( baseName ) ) {
        return TypeConstants.BASIC_TYPES.get( baseName );
      }
      if(TypeConstants.PRIMITIVES_TO_BOXED_TYPES.containsKey(baseName)){
        return TypeConstants.PRIMITIVES_TO_BOXED_TYPES.get(baseName);
      }
      return baseName;
    }
  );

  /**
   * True if values of the given test type are definitely assignable to values of the required type, false otherwise.
   * It is always safe to return false, but if we return false in a case where it is definitely assignable, then we
   * start eating node expressions that are likely to be needed.
   *
   * @param requiredType the type of a target reference
   * @param testType the type of source expression
   * @return if values of testType are definitely assignable to values of requiredType
   */
  public static boolean isDefinitelyAssignableFrom( String requiredType, String testType ) {
    // Identical strings need no parsing.
    if ( requiredType.equals( testType ) ) {
      return true;
    }

    TypeName requiredTypeName = TypeNameParser.parseName( requiredType );
    TypeName testTypeName = TypeNameParser.parseName( testType );

    // Unparseable names give false, which is always the conservative answer.
    if ( requiredTypeName == null || testTypeName == null ) {
      return false;
    }

    // Object and dynamic accept anything, and dynamic is assignable to anything
    if ( requiredTypeName.equals( TypeNames.OBJECT, NORMALIZER ) ||
         requiredTypeName.equals( TypeNames.DYNAMIC, NORMALIZER ) ||
         testTypeName.equals( TypeNames.DYNAMIC, NORMALIZER ) ) {
      return true;
    }

    if ( requiredTypeName.equals( testTypeName, NORMALIZER ) ) {
      return true;
    }

    // The lookup is a single exact step. A subtype of a listed subtype matches only if it is
    // listed itself.
    if ( KNOWN_SUBTYPES.containsEntry( requiredTypeName.toString( NORMALIZER ), testTypeName.toString( NORMALIZER ) ) ) {
      return true;
    }

    // Treats anything under types/typekey.* as a subtype of gw.entity.TypeKey
    if ( requiredType.equals( "gw.entity.TypeKey" ) && testType.startsWith( "typekey." ) && testTypeName instanceof SimpleTypeName) {
      return true;
    }

    // Treats anything under types/typekey.* as a subtype of gw.entity.TypeKey[]
    if ( requiredType.equals( "gw.entity.TypeKey[]" ) && testType.startsWith( "typekey." ) && isOneDimensionalArrayType( testTypeName ) ) {
      return true;
    }

    return false;
  }

  private static boolean isOneDimensionalArrayType( TypeName testTypeName ) {
    return testTypeName instanceof ArrayTypeName && ( (ArrayTypeName) testTypeName ).getComponentType() instanceof SimpleTypeName;
  }

  /**
   * True if values of the given test type are definitely assignable to values of the required type (or vice versa), false otherwise.
   * It is always safe to return false, but if we return false in a case where it is assignable, then we start eating node
   * expressions that are likely to be needed.
   *
   * @param requiredType the type of a target reference
   * @param testType the type of source expression
   * @return if values of testType are definitely assignable to or from values of requiredType
   */
  public static boolean isDefinitelyAssignableFromOrTo( String requiredType, String testType ) {
    // True if either direction holds.
    return isDefinitelyAssignableFrom( requiredType, testType ) || isDefinitelyAssignableFrom( testType, requiredType );
  }
}
