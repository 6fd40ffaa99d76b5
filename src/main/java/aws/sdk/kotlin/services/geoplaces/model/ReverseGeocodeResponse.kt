/*
 * Holds reverse geocode output: a required pricingBucket and an optional list of result items.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of reverse geocode. */
public class ReverseGeocodeResponse private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException when pricingBucket is null; correctErrors prevents
     * that by setting an empty string first.
     */
    public val pricingBucket: String = requireNotNull(builder.pricingBucket) { "A non-null value must be provided for pricingBucket" }
    public val resultItems: List<ReverseGeocodeResultItem>? = builder.resultItems

    @SdkDsl
    public class Builder {
        public var pricingBucket: String? = null
        public var resultItems: List<ReverseGeocodeResultItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReverseGeocodeResponse = ReverseGeocodeResponse(this)

        internal fun correctErrors(): Builder = apply {
            if (pricingBucket == null) {
                pricingBucket = ""
            }
        }
    }
}
