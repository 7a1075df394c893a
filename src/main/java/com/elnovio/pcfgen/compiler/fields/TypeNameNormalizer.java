/*
 * Qualifies bare type names with package prefixes for generated code. A string is parsed into a
 * TypeName, and toString is given a normalizer that sends base names through normalizeTypeName.
 * The lookup sets are filled once, in the static initializer, from several entity-name lists plus
 * fixed lists of typekey and product-model names. A name that matches nothing is returned as it
 * is.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameParser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TypeNameNormalizer {
  /**
   * Union of the entity-name lists; because it is a set, a name present in more than one list is
   * kept once.
   */
  private static Set<String> ENTITY_TYPES;

  static {
    ENTITY_TYPES = new HashSet<String>();
    ENTITY_TYPES.addAll(PLEntityNames.ENTITY_TYPES);
    ENTITY_TYPES.addAll(BCEntityNames.ENTITY_TYPES);
    ENTITY_TYPES.addAll(CCEntityNames.ENTITY_TYPES);
    ENTITY_TYPES.addAll(PCEntityNames.ENTITY_TYPES);
    ENTITY_TYPES.addAll(PLEntityNames.ENTITY_TYPES);
    ENTITY_TYPES.addAll(PXEntityNames.ENTITY_TYPES);

    // Names here are given the typekey. prefix, unless an earlier check in normalizeTypeName
    // already matched them.
    TYPEKEY_TYPES = new HashSet<String>(Arrays.asList(
      "ActivityCategory",
      "ActivityStatus",
      "AgencyCycleDistPrefill",
      "AgencyWriteoffType",
      "AggregationType",
      "AuditMethod",
      "AuditScheduleType",
      "BatchProcessType",
      "CalcRoutineParamName",
      "CalculationMethod",
      "ChargeFilterType",
      "ClaimSearchType",
      "ClaimTier",
      "CollateralLevel",
      "ContactType",
      "CostCategory",
      "CostType",
      "ContactRole",
      "Country",
      "CoveragePatternSearchType",
      "CoverageSubtype",
      "CoverageType",
      "Currency",
      "CustomerServiceTier",
      "DelinquencyReason",
      "DirectBillPmntAcctRole",
      "ExposureTier",
      "HistoryType",
      "ICDBodySystem",
      "IndustryCodeType",
      "InvoiceItemViewOption",
      "Jurisdiction",
      "LanguageType",
      "LetterType",
      "LoadErrorType",
      "LossType",
      "NoteTopicType",
      "PaymentMethod",
      "PolicyActivityAggType",
      "PolicyPeriodStatus",
      "PolicyPeriodType",
      "PolicyRole",
      "PolicyType",
      "ProducerStatusUse",
      "ProducerTier",
      "QuoteType",
      "RoleType",
      "SampleB",
      "ServiceRequestOperation",
      "State",
      "SuspensePaymentApplyTo",
      "SystemPermissionType",
      "TAccountOwnerType",
      "UserDetailAssignable",
      "UserType",
      "UWIssueBlockingPoint",
      "WCClassCodeFederalDomains",
      "ZoneType"
    ));

    // Names here are given the productmodel. prefix.
    PRODUCT_MODEL_TYPES = new HashSet<String>(Arrays.asList("BOPLine", "BusinessAutoLine", "GLLine", "PersonalAutoLine", "WorkersCompLine"));
  }

  /**
   * These two sets are assigned in the static block above; the declarations have no initializer,
   * so those assignments stand.
   */
  private static Set<String> TYPEKEY_TYPES;
  private static Set<String> PRODUCT_MODEL_TYPES;

  public static String qualifyEntityTypes( String typeNameString ) {
    TypeName typeName = TypeNameParser.parseName( typeNameString );
    return qualifyEntityTypes( typeName );
  }

  public static String qualifyEntityTypes( TypeName typeName ) {
    return typeName.toString( new com.elnovio.pcf.util.TypeNameNormalizer() {
      @Override
      public String normalizeName( String baseName ) {
        return TypeNameNormalizer.normalizeTypeName( baseName );
      }
    } );
  }

  /**
   * The order of checks decides overlaps: ? comes first, product-model names are checked before
   * entity names, and typekeys come last among the sets. A name ending in Query is qualified as an
   * entity when the text before that five-letter suffix is an entity, so FooQuery becomes
   * entity.FooQuery if Foo is in ENTITY_TYPES.
   */
  private static String normalizeTypeName( String typeName ) {
    if (typeName.equals("?")) {
      return "java.lang.Object";
    }
    else if (PRODUCT_MODEL_TYPES.contains(typeName)) {
      return "productmodel." + typeName;
    }
    else if (typeName.endsWith("Query") && ENTITY_TYPES.contains(typeName.substring(0, typeName.length() - 5))) {
      return "entity." + typeName;
    }
    else if (ENTITY_TYPES.contains(typeName)) {
      return "entity." + typeName;
    }
    else if (TYPEKEY_TYPES.contains(typeName)) {
      return "typekey." + typeName;
    }

    // qualify a few well-known short type names
    switch (typeName) {
      case "Object":
        return "java.lang.Object";
      case "String":
        return "java.lang.String";
      case "Boolean":
        return "java.lang.Boolean";
      case "Double":
        return "java.lang.Double";
      case "Key":
        return "gw.pl.persistence.core.Key";

      // This case is the only one that turns an already qualified name into a parameterized type.
      case "sample.SampleTypeParameter":
        return "sample.SampleTypeParameter<java.util.List<java.lang.Object>>";

      case "List":
        return "java.util.List";
    }

    return typeName;
  }
}
