/*
 * Maps the wire string of an autocomplete feature either to a known object or, for any other
 * string, to an SdkUnknown that keeps the raw value.
 */
package aws.sdk.kotlin.services.geoplaces.model

/** Additional information to include in an autocomplete response. */
sealed class AutocompleteAdditionalFeature {
    abstract val value: kotlin.String

    public object Core : AutocompleteAdditionalFeature() {
        override val value: kotlin.String = "Core"

        override fun toString(): kotlin.String = "Core"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AutocompleteAdditionalFeature() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Core" yields the Core object, while "core"
         * becomes SdkUnknown("core").
         */
        public fun fromValue(value: kotlin.String) = when (value) {
            "Core" -> Core
            else -> SdkUnknown(value)
        }

        /**
         * Lists known members only, so an SdkUnknown never appears in values().
         */
        private val values: kotlin.collections.List<AutocompleteAdditionalFeature> by lazy { listOf(
            Core,
        ) }

        public fun values(): kotlin.collections.List<AutocompleteAdditionalFeature> = values
    }
}
