/*
 * Describes a place related to a result item, with an optional address and position and a required
 * placeId, placeType and title. Values go into the Builder, directly or through the companion
 * invoke, and build enforces the three required fields with requireNotNull. correctErrors can fill
 * them with defaults first so build succeeds. toString redacts all but address, and equals and
 * hashCode cover all five fields.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A place related to a result item, such as its main address. */
public class RelatedPlace private constructor(builder: Builder) {
    public val address: Address? = builder.address
    public val placeId: String = requireNotNull(builder.placeId) { "A non-null value must be provided for placeId" }
    /**
     * Checked after placeId, so if both are missing the exception names placeId.
     */
    public val placeType: PlaceType = requireNotNull(builder.placeType) { "A non-null value must be provided for placeType" }
    public val position: List<Double>? = builder.position
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    public companion object {
        /**
         * Building straight from the block skips correctErrors, so a block that leaves placeId,
         * placeType or title unset makes this throw IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> Unit): RelatedPlace = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RelatedPlace(")
        append("address=$address,")
        append("placeId=*** Sensitive Data Redacted ***,")
        append("placeType=*** Sensitive Data Redacted ***,")
        append("position=*** Sensitive Data Redacted ***,")
        append("title=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (placeId.hashCode())
        // Known PlaceType objects hash by identity, while SdkUnknown, being a data class, hashes
        // by its string.
        result = 31 * result + (placeType.hashCode())
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (title.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RelatedPlace

        if (address != other.address) return false
        if (placeId != other.placeId) return false
        if (placeType != other.placeType) return false
        if (position != other.position) return false
        if (title != other.title) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var address: Address? = null
        public var placeId: String? = null
        public var placeType: PlaceType? = null
        public var position: List<Double>? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelatedPlace = RelatedPlace(this)

        internal fun correctErrors(): Builder = apply {
            if (placeId == null) {
                placeId = ""
            }
            if (placeType == null) {
                // A missing type becomes SdkUnknown with a fixed text. It equals any other
                // SdkUnknown with the same text but matches no entry of PlaceType.values.
                placeType = PlaceType.SdkUnknown("no value provided")
            }
            if (title == null) {
                title = ""
            }
        }
    }
}
