/*
 * Maps the intended-use string of geocoding results to a sealed type. SingleUse and Storage are
 * singleton cases for the known strings, and SdkUnknown keeps any other string. fromValue matches
 * exactly, so "storage" in lower case becomes SdkUnknown("storage"). values() lists only the two
 * known cases.
 */
package aws.sdk.kotlin.services.geoplaces.model

/**
 * The intended use of the geocoding results.
 */
sealed class SearchTextIntendedUse {
    abstract val value: kotlin.String

    public object SingleUse : SearchTextIntendedUse() {
        override val value: kotlin.String = "SingleUse"

        override fun toString(): kotlin.String = "SingleUse"
    }

    public object Storage : SearchTextIntendedUse() {
        override val value: kotlin.String = "Storage"

        override fun toString(): kotlin.String = "Storage"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SearchTextIntendedUse() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String) = when (value) {
            "SingleUse" -> SingleUse
            "Storage" -> Storage
            else -> SdkUnknown(value)
        }

        /**
         * The list is built once, on first access through lazy, and values() then returns that
         * same list on every call.
         */
        private val values: kotlin.collections.List<SearchTextIntendedUse> by lazy { listOf(
            SingleUse,
            Storage,
        ) }

        public fun values(): kotlin.collections.List<SearchTextIntendedUse> = values
    }
}
