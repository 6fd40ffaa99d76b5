/*
 * Wraps an optional Double match score for a secondary address component, with value equality and
 * a toString that hides the score. The builder has no required field, so build never throws and
 * correctErrors leaves everything as it is.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Match score of a secondary address component. */
public class SecondaryAddressComponentMatchScore private constructor(builder: Builder) {
    public val number: Double? = builder.number

    override fun toString(): String = buildString {
        append("SecondaryAddressComponentMatchScore(")
        append("number=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // A null score hashes to 0; otherwise the result is the Double's own hash.
        var result = number?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecondaryAddressComponentMatchScore

        // The single-field comparison decides equality once the class check has passed.
        if (number != other.number) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var number: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecondaryAddressComponentMatchScore = SecondaryAddressComponentMatchScore(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
