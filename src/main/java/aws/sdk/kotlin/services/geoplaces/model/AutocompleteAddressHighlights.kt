/*
 * Groups the highlight data for an autocomplete address: label highlights as a list, and country
 * and subRegion as nested highlight objects, all optional.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Where the query text stands in the address of an autocomplete result. */
public class AutocompleteAddressHighlights private constructor(builder: Builder) {
    public val country: CountryHighlights? = builder.country
    public val label: List<Highlight>? = builder.label
    public val subRegion: SubRegionHighlights? = builder.subRegion

    /**
     * Neither equals nor toString is overridden, so instances compare by identity. The internal
     * Builder keeps construction inside the module.
     */
    @SdkDsl
    public class Builder {
        public var country: CountryHighlights? = null
        public var label: List<Highlight>? = null
        public var subRegion: SubRegionHighlights? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutocompleteAddressHighlights = AutocompleteAddressHighlights(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
