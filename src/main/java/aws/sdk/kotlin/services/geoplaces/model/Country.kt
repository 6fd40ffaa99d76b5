/*
 * Holds a country's code2, code3 and name, all optional, and callers can build it through the
 * companion's invoke. Equality and hashing use all three fields, and toString masks their values.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The country of an address. */
public class Country private constructor(builder: Builder) {
    public val code2: String? = builder.code2
    public val code3: String? = builder.code3
    public val name: String? = builder.name

    public companion object {
        /**
         * For example, Country { name = "x" } yields an instance with code2 and code3 null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Country = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Country(")
        append("code2=*** Sensitive Data Redacted ***,")
        append("code3=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the three nullable strings with the factor 31, so the hash is 0 when all are null. The
     * same string placed in code2 instead of code3 is multiplied by 961 rather than 31, which
     * usually gives a different hash.
     */
    override fun hashCode(): Int {
        var result = code2?.hashCode() ?: 0
        result = 31 * result + (code3?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Country

        if (code2 != other.code2) return false
        if (code3 != other.code3) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var code2: String? = null
        public var code3: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Country = Country(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
