package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Where the query text stands in the address of a suggestion. */
public class SuggestAddressHighlights private constructor(builder: Builder) {
    /**
     * Equality is by identity, since there is no equals or hashCode override. The label list may
     * be null.
     */
    public val label: List<Highlight>? = builder.label

    @SdkDsl
    public class Builder {
        public var label: List<Highlight>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SuggestAddressHighlights = SuggestAddressHighlights(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
