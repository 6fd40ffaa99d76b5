/*
 * Holds one place category in which id and name are required and localizedName and primary are
 * optional. The Builder gathers the values, and the private constructor enforces the required
 * pair. Equality and hashing use all four fields, and toString masks every value.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A category that identifies the type of a place. */
public class Category private constructor(builder: Builder) {
    /**
     * Construction throws IllegalArgumentException if id or name is null, with id checked first.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val localizedName: String? = builder.localizedName
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val primary: Boolean? = builder.primary

    override fun toString(): String = buildString {
        append("Category(")
        append("id=*** Sensitive Data Redacted ***,")
        append("localizedName=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("primary=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * id and name are non-null, so their hashes are used directly, while a null optional field
     * adds 0. With localizedName and primary null, the result is (id.hashCode() * 961 +
     * name.hashCode()) * 31, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (localizedName?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (primary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Category

        if (id != other.id) return false
        if (localizedName != other.localizedName) return false
        if (name != other.name) return false
        if (primary != other.primary) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var localizedName: String? = null
        public var name: String? = null
        public var primary: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Category = Category(this)

        /**
         * Replaces a null id or name with an empty string, so build then passes its checks.
         */
        internal fun correctErrors(): Builder = apply {
            if (id == null) {
                id = ""
            }
            if (name == null) {
                name = ""
            }
        }
    }
}
