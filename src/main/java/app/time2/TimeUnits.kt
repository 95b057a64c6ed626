/*
 * Declares the field specs for hour, minute, second and fractional second, each binding a
 * TimeFields property through a FieldAccessor under a name.
 */
package app.time2

import app.format.BoundedFieldSpec
import app.format.DefaultedFieldSpec
import app.format.FieldAccessor
import app.fraction.DecimalFraction

/**
 * Hours use a maxValue of 23, while minutes and seconds use 59.
 */
@PublishedApi @JvmField
internal val hourUnit = BoundedFieldSpec(
    valueSetter = FieldAccessor(
        TimeFields::hour, TimeFields::hour.name
    ),
    maxValue = 23
)

@PublishedApi @JvmField
internal val minuteUnit = BoundedFieldSpec(
    valueSetter = FieldAccessor(
        TimeFields::minute, TimeFields::minute.name
    ),
    maxValue = 59
)

@PublishedApi @JvmField
internal val secondUnit = BoundedFieldSpec(
    valueSetter = FieldAccessor(
        TimeFields::second, TimeFields::second.name
    ),
    maxValue = 59
)

/**
 * The fraction gets no maxValue, only a default of DecimalFraction(0, 9). It is named nanosecond
 * rather than by its property name.
 */
@PublishedApi @JvmField
internal val nanosecondUnit = DefaultedFieldSpec(
    valueSetter = FieldAccessor(
        TimeFields::secondFraction, "nanosecond"
    ),
    defaultValue = DecimalFraction(0, 9)
)
