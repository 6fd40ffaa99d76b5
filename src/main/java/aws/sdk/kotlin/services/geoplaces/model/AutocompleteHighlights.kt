/*
 * Pairs the title highlights with the nested address highlights of one autocomplete result. Both
 * may be null, and the class is created only through its internal Builder.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Where the query text stands in an autocomplete result. */
public class AutocompleteHighlights private constructor(builder: Builder) {
    public val address: AutocompleteAddressHighlights? = builder.address
    /**
     * Compared by identity, since equals is not overridden.
     */
    public val title: List<Highlight>? = builder.title

    @SdkDsl
    public class Builder {
        public var address: AutocompleteAddressHighlights? = null
        public var title: List<Highlight>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutocompleteHighlights = AutocompleteHighlights(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
