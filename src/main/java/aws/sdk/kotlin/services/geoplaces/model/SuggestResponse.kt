/*
 * Holds suggest output: optional result items and a required pricing bucket, built only inside
 * this module.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of suggest. */
public class SuggestResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when null; correctErrors, run before build, turns a missing
     * value into an empty string so the check passes.
     */
    public val pricingBucket: String = requireNotNull(builder.pricingBucket) { "A non-null value must be provided for pricingBucket" }
    public val resultItems: List<SuggestResultItem>? = builder.resultItems

    @SdkDsl
    public class Builder {
        public var pricingBucket: String? = null
        public var resultItems: List<SuggestResultItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SuggestResponse = SuggestResponse(this)

        internal fun correctErrors(): Builder = apply {
            if (pricingBucket == null) {
                pricingBucket = ""
            }
        }
    }
}
