/*
 * Carries the inputs of a nearby search as an immutable value: an optional filter, paging token,
 * result limit, query position and radius, language, political view and feature list. Callers set
 * the builder's fields inside the companion invoke block, and the private constructor copies them
 * once. No field is required and no default is filled in, so any field left unset reads as null.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of search nearby. */
public class SearchNearbyRequest private constructor(builder: Builder) {
    public val additionalFeatures: List<SearchTextAdditionalFeature>? = builder.additionalFeatures
    public val filter: SearchNearbyFilter? = builder.filter
    public val intendedUse: SearchTextIntendedUse? = builder.intendedUse
    public val key: String? = builder.key
    public val language: String? = builder.language
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val politicalView: String? = builder.politicalView
    public val queryPosition: List<Double>? = builder.queryPosition
    public val queryRadius: Long? = builder.queryRadius

    public companion object {
        /**
         * Builds straight after the block without calling correctErrors; that makes no difference
         * here, because that method does nothing for this type.
         */
        public operator fun invoke(block: Builder.() -> Unit): SearchNearbyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalFeatures: List<SearchTextAdditionalFeature>? = null
        public var filter: SearchNearbyFilter? = null
        public var intendedUse: SearchTextIntendedUse? = null
        public var key: String? = null
        public var language: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var politicalView: String? = null
        public var queryPosition: List<Double>? = null
        public var queryRadius: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchNearbyRequest = SearchNearbyRequest(this)

        /**
         * No request field is required, so there is nothing to default and build cannot fail.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
