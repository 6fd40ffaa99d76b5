/*
 * Describes one place found by a nearby search: its address, contacts, categories, position and
 * distance, plus three required values (place ID, place type and title). Code in this module fills
 * the builder and then calls correctErrors to default any required value that is still null. build
 * then copies the fields and throws if a required one is missing.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A place near the queried position. */
public class SearchNearbyResultItem private constructor(builder: Builder) {
    public val address: Address? = builder.address
    public val businessChains: List<BusinessChain>? = builder.businessChains
    public val categories: List<Category>? = builder.categories
    public val contacts: Contacts? = builder.contacts
    /**
     * distance is a plain Long that starts at 0, so an item with no distance reads as 0 rather
     * than null.
     */
    public val distance: Long = builder.distance
    public val foodTypes: List<FoodType>? = builder.foodTypes
    /**
     * This and the other requireNotNull checks throw IllegalArgumentException only when build runs
     * before correctErrors has filled the value.
     */
    public val placeId: String = requireNotNull(builder.placeId) { "A non-null value must be provided for placeId" }
    public val placeType: PlaceType = requireNotNull(builder.placeType) { "A non-null value must be provided for placeType" }
    public val position: List<Double>? = builder.position
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    @SdkDsl
    public class Builder {
        public var address: Address? = null
        public var businessChains: List<BusinessChain>? = null
        public var categories: List<Category>? = null
        public var contacts: Contacts? = null
        public var distance: Long = 0L
        public var foodTypes: List<FoodType>? = null
        public var placeId: String? = null
        public var placeType: PlaceType? = null
        public var position: List<Double>? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchNearbyResultItem = SearchNearbyResultItem(this)

        /**
         * Defaults placeId and title to empty strings and placeType to an SdkUnknown value. A
         * payload missing all three still builds, giving placeId "", title "" and placeType
         * SdkUnknown("no value provided").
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
