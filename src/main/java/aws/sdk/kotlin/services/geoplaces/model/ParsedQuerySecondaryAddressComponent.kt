/*
 * Describes a secondary address part of a parsed query: designator, number and value strings plus
 * start and end indexes. All five fields are non-null. The strings pass requireNotNull in the
 * constructor, and the indexes are plain Ints with a builder default of 0. correctErrors turns
 * missing strings into empty strings so build cannot fail on them, and toString redacts every
 * field.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A secondary address component of a parsed query. */
public class ParsedQuerySecondaryAddressComponent private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if designator is still null at build.
     * number and value below follow the same rule. The checks run in declaration order, so the
     * first null field is the one reported.
     */
    public val designator: String = requireNotNull(builder.designator) { "A non-null value must be provided for designator" }
    /**
     * An unset index builds as 0, so a span from 0 to 0 may mean either real indexes or none set.
     */
    public val endIndex: Int = builder.endIndex
    public val number: String = requireNotNull(builder.number) { "A non-null value must be provided for number" }
    public val startIndex: Int = builder.startIndex
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    override fun toString(): String = buildString {
        append("ParsedQuerySecondaryAddressComponent(")
        append("designator=*** Sensitive Data Redacted ***,")
        append("endIndex=*** Sensitive Data Redacted ***,")
        append("number=*** Sensitive Data Redacted ***,")
        append("startIndex=*** Sensitive Data Redacted ***,")
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * No null fallbacks are needed because every field is non-null. Equal strings and indexes give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = designator.hashCode()
        result = 31 * result + (endIndex.hashCode())
        result = 31 * result + (number.hashCode())
        result = 31 * result + (startIndex.hashCode())
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParsedQuerySecondaryAddressComponent

        if (designator != other.designator) return false
        if (endIndex != other.endIndex) return false
        if (number != other.number) return false
        if (startIndex != other.startIndex) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var designator: String? = null
        public var endIndex: Int = 0
        public var number: String? = null
        public var startIndex: Int = 0
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParsedQuerySecondaryAddressComponent = ParsedQuerySecondaryAddressComponent(this)

        /**
         * Fills each null string with an empty one; the Int indexes need nothing since they
         * default to 0. After this, every requireNotNull check in build passes.
         */
        internal fun correctErrors(): Builder = apply {
            if (designator == null) {
                designator = ""
            }
            if (number == null) {
                number = ""
            }
            if (value == null) {
                value = ""
            }
        }
    }
}
