/*
 * Holds one place found near a queried position, with optional details such as address,
 * categories, intersections and time zone. Three fields are required (placeId, placeType and
 * title), and build checks them with requireNotNull in that declaration order. distance is a plain
 * Long. correctErrors fills the required fields with defaults so build succeeds. toString, equals
 * and hashCode are not overridden, so items compare by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A place near the queried position. */
public class ReverseGeocodeResultItem private constructor(builder: Builder) {
    public val accessPoints: List<AccessPoint>? = builder.accessPoints
    public val address: Address? = builder.address
    public val addressNumberCorrected: Boolean? = builder.addressNumberCorrected
    public val categories: List<Category>? = builder.categories
    /**
     * An unset distance builds as 0, the builder default, with no check.
     */
    public val distance: Long = builder.distance
    public val foodTypes: List<FoodType>? = builder.foodTypes
    public val intersections: List<Intersection>? = builder.intersections
    public val mapView: List<Double>? = builder.mapView
    public val placeId: String = requireNotNull(builder.placeId) { "A non-null value must be provided for placeId" }
    /**
     * Checked after placeId and before title, so the first missing one in that order is the one
     * the exception names.
     */
    public val placeType: PlaceType = requireNotNull(builder.placeType) { "A non-null value must be provided for placeType" }
    public val politicalView: String? = builder.politicalView
    public val position: List<Double>? = builder.position
    public val postalCodeDetails: List<PostalCodeDetails>? = builder.postalCodeDetails
    public val timeZone: TimeZone? = builder.timeZone
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    @SdkDsl
    public class Builder {
        public var accessPoints: List<AccessPoint>? = null
        public var address: Address? = null
        public var addressNumberCorrected: Boolean? = null
        public var categories: List<Category>? = null
        public var distance: Long = 0L
        public var foodTypes: List<FoodType>? = null
        public var intersections: List<Intersection>? = null
        public var mapView: List<Double>? = null
        public var placeId: String? = null
        public var placeType: PlaceType? = null
        public var politicalView: String? = null
        public var position: List<Double>? = null
        public var postalCodeDetails: List<PostalCodeDetails>? = null
        public var timeZone: TimeZone? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReverseGeocodeResultItem = ReverseGeocodeResultItem(this)

        /**
         * Sets placeId and title to empty strings and placeType to SdkUnknown with a fixed text.
         * Fields that are already set, and all optional fields, are left as they are.
         */
        internal fun correctErrors(): Builder = apply {
            if (placeId == null) {
                placeId = ""
            }
            if (placeType == null) {
                placeType = PlaceType.SdkUnknown("no value provided")
            }
            if (title == null) {
                title = ""
            }
        }
    }
}
