/*
 * Holds one autocomplete match, with placeId, placeType and title required and the other fields
 * optional. Equality is by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A place that completes the query text. */
public class AutocompleteResultItem private constructor(builder: Builder) {
    public val address: Address? = builder.address
    /**
     * A primitive Long that defaults to 0, so an item whose distance was never set reads as 0.
     */
    public val distance: Long = builder.distance
    public val highlights: AutocompleteHighlights? = builder.highlights
    public val language: String? = builder.language
    /**
     * The required fields are checked in declaration order, so when several are missing the
     * message names placeId first, then placeType, then title.
     */
    public val placeId: String = requireNotNull(builder.placeId) { "A non-null value must be provided for placeId" }
    public val placeType: PlaceType = requireNotNull(builder.placeType) { "A non-null value must be provided for placeType" }
    public val politicalView: String? = builder.politicalView
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    @SdkDsl
    public class Builder {
        public var address: Address? = null
        public var distance: Long = 0L
        public var highlights: AutocompleteHighlights? = null
        public var language: String? = null
        public var placeId: String? = null
        public var placeType: PlaceType? = null
        public var politicalView: String? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutocompleteResultItem = AutocompleteResultItem(this)

        /**
         * Fills each missing required field so that build cannot fail on it: empty strings for
         * placeId and title, and a PlaceType.SdkUnknown carrying "no value provided" for
         * placeType.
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
