/*
 * Models the known place types as singleton objects, each carrying its wire string in value, plus
 * SdkUnknown for any other string. fromValue maps a string to the matching object or wraps it in
 * SdkUnknown, and values lists the known objects only. toString of a known object equals its
 * value, while SdkUnknown prints its value inside SdkUnknown(...).
 */
package aws.sdk.kotlin.services.geoplaces.model

/** The type of a place. */
sealed class PlaceType {
    /**
     * The string that fromValue matches to reach this type; for each known object it is the
     * object's own name.
     */
    abstract val value: kotlin.String

    public object Block : PlaceType() {
        override val value: kotlin.String = "Block"

        override fun toString(): kotlin.String = "Block"
    }

    public object Country : PlaceType() {
        override val value: kotlin.String = "Country"

        override fun toString(): kotlin.String = "Country"
    }

    public object District : PlaceType() {
        override val value: kotlin.String = "District"

        override fun toString(): kotlin.String = "District"
    }

    public object InterpolatedAddress : PlaceType() {
        override val value: kotlin.String = "InterpolatedAddress"

        override fun toString(): kotlin.String = "InterpolatedAddress"
    }

    /**
     * Inside PlaceType the simple name Intersection means this object, not the model class of the
     * same name; the Region object below shadows the Region model class the same way.
     */
    public object Intersection : PlaceType() {
        override val value: kotlin.String = "Intersection"

        override fun toString(): kotlin.String = "Intersection"
    }

    public object Locality : PlaceType() {
        override val value: kotlin.String = "Locality"

        override fun toString(): kotlin.String = "Locality"
    }

    public object PointAddress : PlaceType() {
        override val value: kotlin.String = "PointAddress"

        override fun toString(): kotlin.String = "PointAddress"
    }

    public object PointOfInterest : PlaceType() {
        override val value: kotlin.String = "PointOfInterest"

        override fun toString(): kotlin.String = "PointOfInterest"
    }

    public object PostalCode : PlaceType() {
        override val value: kotlin.String = "PostalCode"

        override fun toString(): kotlin.String = "PostalCode"
    }

    public object Region : PlaceType() {
        override val value: kotlin.String = "Region"

        override fun toString(): kotlin.String = "Region"
    }

    public object SecondaryAddress : PlaceType() {
        override val value: kotlin.String = "SecondaryAddress"

        override fun toString(): kotlin.String = "SecondaryAddress"
    }

    public object Street : PlaceType() {
        override val value: kotlin.String = "Street"

        override fun toString(): kotlin.String = "Street"
    }

    public object SubBlock : PlaceType() {
        override val value: kotlin.String = "SubBlock"

        override fun toString(): kotlin.String = "SubBlock"
    }

    public object SubDistrict : PlaceType() {
        override val value: kotlin.String = "SubDistrict"

        override fun toString(): kotlin.String = "SubDistrict"
    }

    public object SubRegion : PlaceType() {
        override val value: kotlin.String = "SubRegion"

        override fun toString(): kotlin.String = "SubRegion"
    }

    /**
     * A data class, so two unknown values with the same string compare equal and hash alike.
     * Unlike the objects, fromValue makes a new instance on each call.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PlaceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("Locality") returns the Locality object,
         * while fromValue("locality") returns SdkUnknown("locality"). No input throws, so every
         * string yields a PlaceType.
         */
        public fun fromValue(value: kotlin.String) = when (value) {
            "Block" -> Block
            "Country" -> Country
            "District" -> District
            "InterpolatedAddress" -> InterpolatedAddress
            "Intersection" -> Intersection
            "Locality" -> Locality
            "PointAddress" -> PointAddress
            "PointOfInterest" -> PointOfInterest
            "PostalCode" -> PostalCode
            "Region" -> Region
            "SecondaryAddress" -> SecondaryAddress
            "Street" -> Street
            "SubBlock" -> SubBlock
            "SubDistrict" -> SubDistrict
            "SubRegion" -> SubRegion
            else -> SdkUnknown(value)
        }

        /**
         * Built once on first use. It holds the fifteen known objects in declaration order and
         * never an SdkUnknown, so a new known type has to be added both here and in fromValue.
         */
        private val values: kotlin.collections.List<PlaceType> by lazy { listOf(
            Block,
            Country,
            District,
            InterpolatedAddress,
            Intersection,
            Locality,
            PointAddress,
            PointOfInterest,
            PostalCode,
            Region,
            SecondaryAddress,
            Street,
            SubBlock,
            SubDistrict,
            SubRegion,
        ) }

        /**
         * Returns the same cached list on every call.
         */
        public fun values(): kotlin.collections.List<PlaceType> = values
    }
}
