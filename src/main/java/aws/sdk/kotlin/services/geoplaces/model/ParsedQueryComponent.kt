/*
 * Describes one piece of a parsed query: optional start and end indexes, a component label and the
 * matched value. Every field is nullable and nothing is checked at build, so partial data builds
 * fine. toString redacts all four values, which also keeps them out of the toString of
 * GeocodeParsedQueryAddressComponents, which prints lists of this type.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A part of a parsed query and where it stands in the query. */
public class ParsedQueryComponent private constructor(builder: Builder) {
    public val endIndex: Int? = builder.endIndex
    public val queryComponent: String? = builder.queryComponent
    public val startIndex: Int? = builder.startIndex
    public val value: String? = builder.value

    /**
     * Shows only field names with a redaction marker, so two different components print the same
     * text; use equals to tell them apart.
     */
    override fun toString(): String = buildString {
        append("ParsedQueryComponent(")
        append("endIndex=*** Sensitive Data Redacted ***,")
        append("queryComponent=*** Sensitive Data Redacted ***,")
        append("startIndex=*** Sensitive Data Redacted ***,")
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endIndex?.hashCode() ?: 0
        result = 31 * result + (queryComponent?.hashCode() ?: 0)
        result = 31 * result + (startIndex?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all four fields, matching hashCode, so two components with every field null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParsedQueryComponent

        if (endIndex != other.endIndex) return false
        if (queryComponent != other.queryComponent) return false
        if (startIndex != other.startIndex) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var endIndex: Int? = null
        public var queryComponent: String? = null
        public var startIndex: Int? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParsedQueryComponent = ParsedQueryComponent(this)

        /**
         * Returns the builder unchanged because no field is required.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
