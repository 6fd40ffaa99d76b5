/*
 * Describes an intersection with an optional address and position, a distance, and a required
 * placeId and title. The Builder gathers the values and build checks placeId and title through
 * requireNotNull; correctErrors can fill them with empty strings first so that check passes.
 * toString hides every field except address, while equals and hashCode cover all five fields.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Two streets that cross near a place. */
public class Intersection private constructor(builder: Builder) {
    public val address: Address? = builder.address
    /**
     * distance is a plain Long with a builder default of 0, so an unset distance builds as 0 and
     * cannot be told apart from a real zero.
     */
    public val distance: Long = builder.distance
    public val placeId: String = requireNotNull(builder.placeId) { "A non-null value must be provided for placeId" }
    public val position: List<Double>? = builder.position
    /**
     * Checked after placeId, so if both are missing the exception names placeId.
     */
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    /**
     * address is printed through its own toString; the other four fields are replaced by a fixed
     * redaction marker.
     */
    override fun toString(): String = buildString {
        append("Intersection(")
        append("address=$address,")
        append("distance=*** Sensitive Data Redacted ***,")
        append("placeId=*** Sensitive Data Redacted ***,")
        append("position=*** Sensitive Data Redacted ***,")
        append("title=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        // Fields that are not nullable are hashed directly; only address and position use the
        // null-as-0 fallback.
        result = 31 * result + (distance.hashCode())
        result = 31 * result + (placeId.hashCode())
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (title.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Intersection

        if (address != other.address) return false
        if (distance != other.distance) return false
        if (placeId != other.placeId) return false
        if (position != other.position) return false
        if (title != other.title) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var address: Address? = null
        public var distance: Long = 0L
        public var placeId: String? = null
        public var position: List<Double>? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Intersection = Intersection(this)

        /**
         * Only the two String fields need filling; distance already defaults to 0L.
         */
        internal fun correctErrors(): Builder = apply {
            if (placeId == null) {
                placeId = ""
            }
            if (title == null) {
                title = ""
            }
        }
    }
}
