/*
 * Models type-placement values as a closed set: two named objects for the known strings, and
 * SdkUnknown for any other string, so an unrecognized value is kept rather than rejected.
 */
package aws.sdk.kotlin.services.geoplaces.model

/** Where the street type stands beside the base name. */
sealed class TypePlacement {
    abstract val value: kotlin.String

    public object AfterBaseName : TypePlacement() {
        override val value: kotlin.String = "AfterBaseName"

        override fun toString(): kotlin.String = "AfterBaseName"
    }

    public object BeforeBaseName : TypePlacement() {
        override val value: kotlin.String = "BeforeBaseName"

        override fun toString(): kotlin.String = "BeforeBaseName"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal, and value returns
     * that string unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TypePlacement() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches case-sensitively: "AfterBaseName" gives the AfterBaseName object, while
         * "afterbasename" gives SdkUnknown("afterbasename").
         */
        public fun fromValue(value: kotlin.String) = when (value) {
            "AfterBaseName" -> AfterBaseName
            "BeforeBaseName" -> BeforeBaseName
            else -> SdkUnknown(value)
        }

        /**
         * Built lazily on first use; it lists only the two named objects and never SdkUnknown.
         */
        private val values: kotlin.collections.List<TypePlacement> by lazy { listOf(
            AfterBaseName,
            BeforeBaseName,
        ) }

        public fun values(): kotlin.collections.List<TypePlacement> = values
    }
}
