/*
 * Wraps the string for an extra search-text response feature in a sealed type. Four singleton
 * cases cover the known strings, and SdkUnknown holds any other string so that it is kept rather
 * than lost. fromValue maps a string to its case by an exact, case-sensitive match. values()
 * returns only the four known cases and never SdkUnknown.
 */
package aws.sdk.kotlin.services.geoplaces.model

/**
 * Additional response information to include in the response.
 */
sealed class SearchTextAdditionalFeature {
    abstract val value: kotlin.String

    public object Access : SearchTextAdditionalFeature() {
        override val value: kotlin.String = "Access"

        override fun toString(): kotlin.String = "Access"
    }

    public object Contact : SearchTextAdditionalFeature() {
        override val value: kotlin.String = "Contact"

        override fun toString(): kotlin.String = "Contact"
    }

    public object Phonemes : SearchTextAdditionalFeature() {
        override val value: kotlin.String = "Phonemes"

        override fun toString(): kotlin.String = "Phonemes"
    }

    public object TimeZone : SearchTextAdditionalFeature() {
        override val value: kotlin.String = "TimeZone"

        override fun toString(): kotlin.String = "TimeZone"
    }

    /**
     * Because this is a data class, two instances with the same string are equal. For example,
     * fromValue("Toll") yields SdkUnknown("Toll"), whose toString is "SdkUnknown(Toll)" and whose
     * value is still "Toll".
     */
    public data class SdkUnknown(override val value: kotlin.String) : SearchTextAdditionalFeature() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String) = when (value) {
            "Access" -> Access
            "Contact" -> Contact
            "Phonemes" -> Phonemes
            "TimeZone" -> TimeZone
            else -> SdkUnknown(value)
        }

        private val values: kotlin.collections.List<SearchTextAdditionalFeature> by lazy { listOf(
            Access,
            Contact,
            Phonemes,
            TimeZone,
        ) }

        public fun values(): kotlin.collections.List<SearchTextAdditionalFeature> = values
    }
}
