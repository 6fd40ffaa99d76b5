/*
 * Holds one food type in which only localizedName is required, while Category requires id and name
 * instead. Equality and hashing cover all three fields, and toString masks them. It is built only
 * inside the module through the internal Builder.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A cuisine or food type served at a place. */
public class FoodType private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * Construction throws IllegalArgumentException when localizedName is null.
     */
    public val localizedName: String = requireNotNull(builder.localizedName) { "A non-null value must be provided for localizedName" }
    public val primary: Boolean? = builder.primary

    override fun toString(): String = buildString {
        append("FoodType(")
        append("id=*** Sensitive Data Redacted ***,")
        append("localizedName=*** Sensitive Data Redacted ***,")
        append("primary=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * With id and primary null, the result is localizedName.hashCode() * 31.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (localizedName.hashCode())
        result = 31 * result + (primary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FoodType

        if (id != other.id) return false
        if (localizedName != other.localizedName) return false
        if (primary != other.primary) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var localizedName: String? = null
        public var primary: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FoodType = FoodType(this)

        /**
         * Sets a missing localizedName to an empty string before build.
         */
        internal fun correctErrors(): Builder = apply {
            if (localizedName == null) {
                localizedName = ""
            }
        }
    }
}
