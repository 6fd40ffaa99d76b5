/*
 * Holds a geocode result: a required pricingBucket and an optional list of result items.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of geocode. */
public class GeocodeResponse private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException with this message when pricingBucket is still null.
     */
    public val pricingBucket: String = requireNotNull(builder.pricingBucket) { "A non-null value must be provided for pricingBucket" }
    public val resultItems: List<GeocodeResultItem>? = builder.resultItems

    @SdkDsl
    public class Builder {
        public var pricingBucket: String? = null
        public var resultItems: List<GeocodeResultItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeocodeResponse = GeocodeResponse(this)

        /**
         * Fills a missing pricingBucket with an empty string so a later build succeeds instead of
         * throwing; a value already set is left alone.
         */
        internal fun correctErrors(): Builder = apply {
            if (pricingBucket == null) {
                pricingBucket = ""
            }
        }
    }
}
