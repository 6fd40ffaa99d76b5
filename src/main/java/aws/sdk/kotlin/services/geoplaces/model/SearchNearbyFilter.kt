/*
 * Holds optional limits for a nearby search (a bounding box, and category and country lists to
 * include) as an immutable value built through its nested Builder. Callers set the builder fields
 * inside the companion invoke block, and the private constructor copies each field once.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Limits the results of search nearby. */
public class SearchNearbyFilter private constructor(builder: Builder) {
    public val boundingBox: List<Double>? = builder.boundingBox
    public val includeCategories: List<String>? = builder.includeCategories
    public val includeCountries: List<String>? = builder.includeCountries

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once. Nothing here checks or defaults a
         * field, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): SearchNearbyFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var boundingBox: List<Double>? = null
        public var includeCategories: List<String>? = null
        public var includeCountries: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchNearbyFilter = SearchNearbyFilter(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
