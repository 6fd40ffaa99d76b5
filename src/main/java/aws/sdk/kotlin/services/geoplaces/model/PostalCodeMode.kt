/*
 * Models the two known postal code modes as singleton objects and keeps any other string as
 * SdkUnknown. fromValue maps strings to these types, and values lists only the known ones.
 */
package aws.sdk.kotlin.services.geoplaces.model

/** How postal codes that span several localities are answered. */
sealed class PostalCodeMode {
    abstract val value: kotlin.String

    public object EnumerateSpannedLocalities : PostalCodeMode() {
        override val value: kotlin.String = "EnumerateSpannedLocalities"

        override fun toString(): kotlin.String = "EnumerateSpannedLocalities"
    }

    public object MergeAllSpannedLocalities : PostalCodeMode() {
        override val value: kotlin.String = "MergeAllSpannedLocalities"

        override fun toString(): kotlin.String = "MergeAllSpannedLocalities"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PostalCodeMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses an exact, case-sensitive match: only the two listed strings map to objects, and any
         * other string becomes a new SdkUnknown carrying it.
         */
        public fun fromValue(value: kotlin.String) = when (value) {
            "EnumerateSpannedLocalities" -> EnumerateSpannedLocalities
            "MergeAllSpannedLocalities" -> MergeAllSpannedLocalities
            else -> SdkUnknown(value)
        }

        /**
         * Built lazily once and holds only the two known modes; SdkUnknown never appears in it.
         */
        private val values: kotlin.collections.List<PostalCodeMode> by lazy { listOf(
            EnumerateSpannedLocalities,
            MergeAllSpannedLocalities,
        ) }

        public fun values(): kotlin.collections.List<PostalCodeMode> = values
    }
}
