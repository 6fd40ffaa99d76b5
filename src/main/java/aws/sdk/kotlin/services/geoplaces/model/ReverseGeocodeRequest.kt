/*
 * Carries reverse geocode inputs: an optional key, result limit, query position and query radius.
 * The companion invoke fills a fresh Builder and builds it with no checks, so any mix of nulls is
 * accepted and the length of the position list is not checked. equals is not overridden, so
 * requests compare by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of reverse geocode. */
public class ReverseGeocodeRequest private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val maxResults: Int? = builder.maxResults
    public val queryPosition: List<Double>? = builder.queryPosition
    public val queryRadius: Long? = builder.queryRadius

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReverseGeocodeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var maxResults: Int? = null
        public var queryPosition: List<Double>? = null
        public var queryRadius: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReverseGeocodeRequest = ReverseGeocodeRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
