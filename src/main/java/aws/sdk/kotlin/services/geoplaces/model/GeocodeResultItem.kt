package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The places matching the input criteria.
 */
public class GeocodeResultItem private constructor(builder: Builder) {
    /**
     * Locations from this "Place" that can be used for routing. Typically a Place provided with a street or parking lot address will have one or more AccessPoints indicating the position where vehicles can stop in front of the building or parking lot.
     */
    public val accessPoints: List<AccessPoint>? = builder.accessPoints

    /**
     * The postal address components normalized for the place.
     */
    public val address: Address? = builder.address

    /**
     * Indicates if the input query address has been corrected.
     */
    public val addressNumberCorrected: Boolean? = builder.addressNumberCorrected

    /**
     * Categories that identify the type of place, for example, PointOfInterest, Intersection, StreetSegment, Address.
     */
    public val categories: List<Category>? = builder.categories

    /**
     * The distance in meters from the provided QueryPosition.
     */
    public val distance: Long = builder.distance

    /**
     * Information such as cuisine type and special dietary options if the place is a restaurant.
     */
    public val foodTypes: List<FoodType>? = builder.foodTypes

    /**
     * The two intersecting streets at the location.
     */
    public val intersections: List<Intersection>? = builder.intersections

    /**
     * The main address for the result item, if one exists.
     */
    public val mainAddress: RelatedPlace? = builder.mainAddress

    /**
     * A bounding box surrounding the location of the place on the map.
     */
    public val mapView: List<Double>? = builder.mapView

    /**
     * Indicates how closely geocoding search results match a query.
     */
    public val matchScores: MatchScoreDetails? = builder.matchScores

    /**
     * The query after it has been parsed to identify the address components.
     */
    public val parsedQuery: GeocodeParsedQuery? = builder.parsedQuery

    /**
     * The identifier of the place in the geocoding service.
     */
    public val placeId: String = requireNotNull(builder.placeId) { "A non-null value must be provided for placeId" }

    /**
     * The type of geocoding match. The operation returns Street if the input is a street. It returns Intersection if the input is two streets that cross. Otherwise, if the input is not a complete address, returns a mix of PointAddress, AddressRange, for example if the input is a city name or just the address number and the street name. For example, a full street address returns "PointAddress", or "Amsterdam Street" returns an "AddressRange".
     */
    public val placeType: PlaceType = requireNotNull(builder.placeType) { "A non-null value must be provided for placeType" }

    /**
     * Territorial disputes or controversial issues view.
     */
    public val politicalView: String? = builder.politicalView

    /**
     * The Earth coordinates of the place.
     */
    public val position: List<Double>? = builder.position

    /**
     * Postal codes associated with the place.
     */
    public val postalCodeDetails: List<PostalCodeDetails>? = builder.postalCodeDetails

    /**
     * One or more secondary addresses for the result item.
     */
    public val secondaryAddresses: List<RelatedPlace>? = builder.secondaryAddresses

    /**
     * The time zone where the place is located.
     */
    public val timeZone: TimeZone? = builder.timeZone

    /**
     * The place name.
     */
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    public companion object {
        /**
         * Starts from an empty builder, so placeId, placeType and title must be set in block or
         * construction fails.
         */
        public operator fun invoke(block: Builder.() -> Unit): GeocodeResultItem = Builder().apply(block).build()
    }

    /**
     * Sensitive members print as a fixed marker and never as their value, even when null. Keep any
     * member added here redacted if its value must not reach logs.
     */
    override fun toString(): String = buildString {
        append("GeocodeResultItem(")
        append("accessPoints=$accessPoints,")
        append("address=$address,")
        append("addressNumberCorrected=*** Sensitive Data Redacted ***,")
        append("categories=$categories,")
        append("distance=*** Sensitive Data Redacted ***,")
        append("foodTypes=$foodTypes,")
        append("intersections=$intersections,")
        append("mainAddress=$mainAddress,")
        append("mapView=*** Sensitive Data Redacted ***,")
        append("matchScores=$matchScores,")
        append("parsedQuery=$parsedQuery,")
        append("placeId=*** Sensitive Data Redacted ***,")
        append("placeType=*** Sensitive Data Redacted ***,")
        append("politicalView=*** Sensitive Data Redacted ***,")
        append("position=*** Sensitive Data Redacted ***,")
        append("postalCodeDetails=$postalCodeDetails,")
        append("secondaryAddresses=$secondaryAddresses,")
        append("timeZone=$timeZone,")
        append("title=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Must cover exactly the members compared in equals, so that equal items hash alike. A null
     * member contributes 0, and each step multiplies the running value by 31. For example, with
     * every other member null, only the non-null members add to the result.
     */
    override fun hashCode(): Int {
        var result = accessPoints?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (addressNumberCorrected?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (distance.hashCode())
        result = 31 * result + (foodTypes?.hashCode() ?: 0)
        result = 31 * result + (intersections?.hashCode() ?: 0)
        result = 31 * result + (mainAddress?.hashCode() ?: 0)
        result = 31 * result + (mapView?.hashCode() ?: 0)
        result = 31 * result + (matchScores?.hashCode() ?: 0)
        result = 31 * result + (parsedQuery?.hashCode() ?: 0)
        result = 31 * result + (placeId.hashCode())
        result = 31 * result + (placeType.hashCode())
        result = 31 * result + (politicalView?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (postalCodeDetails?.hashCode() ?: 0)
        result = 31 * result + (secondaryAddresses?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (title.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of another class never equals this one,
        // even with the same values.
        if (other == null || this::class != other::class) return false

        other as GeocodeResultItem

        // Lists compare element by element. Two items with equal but separately built lists are
        // therefore equal.
        if (accessPoints != other.accessPoints) return false
        if (address != other.address) return false
        if (addressNumberCorrected != other.addressNumberCorrected) return false
        if (categories != other.categories) return false
        if (distance != other.distance) return false
        if (foodTypes != other.foodTypes) return false
        if (intersections != other.intersections) return false
        if (mainAddress != other.mainAddress) return false
        // For List<Double>, boxed Double equality applies: NaN equals NaN, but 0.0 and -0.0
        // differ.
        if (mapView != other.mapView) return false
        if (matchScores != other.matchScores) return false
        if (parsedQuery != other.parsedQuery) return false
        if (placeId != other.placeId) return false
        if (placeType != other.placeType) return false
        if (politicalView != other.politicalView) return false
        if (position != other.position) return false
        if (postalCodeDetails != other.postalCodeDetails) return false
        if (secondaryAddresses != other.secondaryAddresses) return false
        if (timeZone != other.timeZone) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Starts from every current value, then applies block. Only members that block assigns change,
     * and the result is checked by build() again.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GeocodeResultItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Locations from this "Place" that can be used for routing. Typically a Place provided with a street or parking lot address will have one or more AccessPoints indicating the position where vehicles can stop in front of the building or parking lot.
         */
        public var accessPoints: List<AccessPoint>? = null

        /**
         * The postal address components normalized for the place.
         */
        public var address: Address? = null

        /**
         * Indicates if the input query address has been corrected.
         */
        public var addressNumberCorrected: Boolean? = null

        /**
         * Categories that identify the type of place, for example, PointOfInterest, Intersection, StreetSegment, Address.
         */
        public var categories: List<Category>? = null

        /**
         * The distance in meters from the provided QueryPosition.
         */
        public var distance: Long = 0L

        /**
         * Information such as cuisine type and special dietary options if the place is a restaurant.
         */
        public var foodTypes: List<FoodType>? = null

        /**
         * The two intersecting streets at the location.
         */
        public var intersections: List<Intersection>? = null

        /**
         * The main address for the result item, if one exists.
         */
        public var mainAddress: RelatedPlace? = null

        /**
         * A bounding box surrounding the location of the place on the map.
         */
        public var mapView: List<Double>? = null

        /**
         * Indicates how closely geocoding search results match a query.
         */
        public var matchScores: MatchScoreDetails? = null

        /**
         * The query after it has been parsed to identify the address components.
         */
        public var parsedQuery: GeocodeParsedQuery? = null

        /**
         * The identifier of the place in the geocoding service.
         */
        public var placeId: String? = null

        /**
         * The type of geocoding match. The operation returns Street if the input is a street. It returns Intersection if the input is two streets that cross. Otherwise, if the input is not a complete address, returns a mix of PointAddress, AddressRange, for example if the input is a city name or just the address number and the street name. For example, a full street address returns "PointAddress", or "Amsterdam Street" returns an "AddressRange".
         */
        public var placeType: PlaceType? = null

        /**
         * Territorial disputes or controversial issues view.
         */
        public var politicalView: String? = null

        /**
         * The Earth coordinates of the place.
         */
        public var position: List<Double>? = null

        /**
         * Postal codes associated with the place.
         */
        public var postalCodeDetails: List<PostalCodeDetails>? = null

        /**
         * One or more secondary addresses for the result item.
         */
        public var secondaryAddresses: List<RelatedPlace>? = null

        /**
         * The time zone where the place is located.
         */
        public var timeZone: TimeZone? = null

        /**
         * The place name.
         */
        public var title: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi is required because the public inline copy() calls this constructor.
        // Removing it, or making it private, breaks copy() at its call sites.
        @PublishedApi
        internal constructor(x: GeocodeResultItem) : this() {
            // Assigns the same references rather than duplicating them, so lists in a copy are
            // shared with the source item.
            this.accessPoints = x.accessPoints
            this.address = x.address
            this.addressNumberCorrected = x.addressNumberCorrected
            this.categories = x.categories
            // distance is a non-null Long whose builder default is 0, so an item built without
            // setting it cannot be told apart from one at 0 meters.
            this.distance = x.distance
            this.foodTypes = x.foodTypes
            this.intersections = x.intersections
            this.mainAddress = x.mainAddress
            this.mapView = x.mapView
            this.matchScores = x.matchScores
            this.parsedQuery = x.parsedQuery
            this.placeId = x.placeId
            this.placeType = x.placeType
            this.politicalView = x.politicalView
            this.position = x.position
            this.postalCodeDetails = x.postalCodeDetails
            this.secondaryAddresses = x.secondaryAddresses
            this.timeZone = x.timeZone
            this.title = x.title
        }

        // Throws IllegalArgumentException when placeId, placeType or title is still null. Run
        // correctErrors() first to avoid that.
        @PublishedApi
        internal fun build(): GeocodeResultItem = GeocodeResultItem(this)

        /**
         * The postal address components normalized for the place.
         */
        public fun address(block: Address.Builder.() -> Unit) {
            // Replaces any earlier address as a whole. The block starts from a fresh Address
            // builder, not from the current value.
            address = Address.invoke(block)
        }

        /**
         * The main address for the result item, if one exists.
         */
        public fun mainAddress(block: RelatedPlace.Builder.() -> Unit) {
            // Replaces any earlier mainAddress with one built only from block.
            mainAddress = RelatedPlace.invoke(block)
        }

        /**
         * Indicates how closely geocoding search results match a query.
         */
        public fun matchScores(block: MatchScoreDetails.Builder.() -> Unit) {
            // Replaces any earlier matchScores with one built only from block.
            matchScores = MatchScoreDetails.invoke(block)
        }

        /**
         * The query after it has been parsed to identify the address components.
         */
        public fun parsedQuery(block: GeocodeParsedQuery.Builder.() -> Unit) {
            // Replaces any earlier parsedQuery with one built only from block.
            parsedQuery = GeocodeParsedQuery.invoke(block)
        }

        /**
         * The time zone where the place is located.
         */
        public fun timeZone(block: TimeZone.Builder.() -> Unit) {
            // Fully qualified so the call resolves to this package's TimeZone and not another
            // TimeZone type in scope. Any earlier value is replaced.
            timeZone = aws.sdk.kotlin.services.geoplaces.model.TimeZone.invoke(block)
        }

        // Fills the three required members with placeholders when they are absent, so a later
        // build() does not throw. placeId and title get an empty string, and placeType gets
        // SdkUnknown carrying a marker message. Members that are already set are left untouched.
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
