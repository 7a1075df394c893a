/*
 * A value widget subtype that adds nothing of its own.
 */
package com.elnovio.pcfgen.nodes;

public class DateCriterionChoiceValue extends ValueWidget {
}
