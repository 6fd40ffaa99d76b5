/*
 * Groups the highlights of one suggestion: an optional list for the title and an optional
 * SuggestAddressHighlights for the address. Only this module can build it, through the internal
 * builder constructor, and with no required field build never throws.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Where the query text stands in a suggestion. */
public class SuggestHighlights private constructor(builder: Builder) {
    public val address: SuggestAddressHighlights? = builder.address
    public val title: List<Highlight>? = builder.title

    @SdkDsl
    public class Builder {
        public var address: SuggestAddressHighlights? = null
        public var title: List<Highlight>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SuggestHighlights = SuggestHighlights(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
