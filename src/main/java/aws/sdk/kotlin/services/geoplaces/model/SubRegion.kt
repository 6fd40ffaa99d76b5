/*
 * Holds a subregion's optional code and name as a value. Callers can make one through the
 * companion invoke block; equality and hashing use both fields, and toString hides them behind
 * redaction text. Nothing is required, so build never throws.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The subregion of an address. */
public class SubRegion private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val name: String? = builder.name

    public companion object {
        /**
         * Unlike SubRegionHighlights, this type offers a public builder block, so client code can
         * construct it directly.
         */
        public operator fun invoke(block: Builder.() -> Unit): SubRegion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubRegion(")
        append("code=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * For example, code null and name "x" gives 31*0 + "x".hashCode() = 120.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubRegion

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubRegion = SubRegion(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
