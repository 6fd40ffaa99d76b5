/*
 * Wraps one optional postal code string. toString redacts it, and equals and hashCode are based on
 * it alone.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A postal code of a place. */
public class PostalCodeDetails private constructor(builder: Builder) {
    public val postalCode: String? = builder.postalCode

    override fun toString(): String = buildString {
        append("PostalCodeDetails(")
        append("postalCode=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // A null postal code hashes to 0; otherwise the result is just the string's hash, for
        // example 65 for A.
        var result = postalCode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PostalCodeDetails

        // Two instances whose postalCode is null are equal.
        if (postalCode != other.postalCode) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var postalCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PostalCodeDetails = PostalCodeDetails(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
