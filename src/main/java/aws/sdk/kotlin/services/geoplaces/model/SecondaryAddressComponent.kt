/*
 * Holds one secondary part of an address: an optional designator and a required number, compared
 * by value. toString prints fixed redaction text in place of both fields, while equals and
 * hashCode use the real values. Two components that print alike may therefore differ.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A secondary part of an address, such as a suite number. */
public class SecondaryAddressComponent private constructor(builder: Builder) {
    public val designator: String? = builder.designator
    public val number: String = requireNotNull(builder.number) { "A non-null value must be provided for number" }

    /**
     * Prints the same text for every instance; the field values never appear.
     */
    override fun toString(): String = buildString {
        append("SecondaryAddressComponent(")
        append("designator=*** Sensitive Data Redacted ***,")
        append("number=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Combines the fields with multiplier 31, counting a null designator as 0. For example,
     * designator null and number "5" gives 31*0 + "5".hashCode() = 53.
     */
    override fun hashCode(): Int {
        var result = designator?.hashCode() ?: 0
        result = 31 * result + (number.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecondaryAddressComponent

        if (designator != other.designator) return false
        if (number != other.number) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var designator: String? = null
        public var number: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecondaryAddressComponent = SecondaryAddressComponent(this)

        /**
         * number is the only required field, so it alone gets an empty-string default.
         */
        internal fun correctErrors(): Builder = apply {
            if (number == null) {
                number = ""
            }
        }
    }
}
