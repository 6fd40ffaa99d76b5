/*
 * Holds one page of nearby-search output: the result items, an optional token for further results,
 * and a required pricing bucket. The builder's constructor is internal and there is no public
 * invoke, so only code in this module creates one. That code must call correctErrors before build
 * when the pricing bucket may be absent.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of search nearby. */
public class SearchNearbyResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * build throws IllegalArgumentException while pricingBucket is still null; correctErrors
     * prevents this by setting an empty string.
     */
    public val pricingBucket: String = requireNotNull(builder.pricingBucket) { "A non-null value must be provided for pricingBucket" }
    public val resultItems: List<SearchNearbyResultItem>? = builder.resultItems

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var pricingBucket: String? = null
        public var resultItems: List<SearchNearbyResultItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchNearbyResponse = SearchNearbyResponse(this)

        internal fun correctErrors(): Builder = apply {
            if (pricingBucket == null) {
                pricingBucket = ""
            }
        }
    }
}
