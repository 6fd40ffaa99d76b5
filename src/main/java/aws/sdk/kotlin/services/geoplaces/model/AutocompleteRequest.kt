/*
 * Describes an autocomplete call with ten optional fields. Callers create it through the
 * companion's invoke, which runs a configuration block on a fresh Builder and builds the request.
 * No field is checked at construction, so a request with no queryText can still be built.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of autocomplete. */
public class AutocompleteRequest private constructor(builder: Builder) {
    /**
     * May hold SdkUnknown entries as well as known features.
     */
    public val additionalFeatures: List<AutocompleteAdditionalFeature>? = builder.additionalFeatures
    public val biasPosition: List<Double>? = builder.biasPosition
    public val filter: SearchTextFilter? = builder.filter
    public val intendedUse: SearchTextIntendedUse? = builder.intendedUse
    public val key: String? = builder.key
    public val language: String? = builder.language
    public val maxResults: Int? = builder.maxResults
    public val politicalView: String? = builder.politicalView
    public val postalCodeMode: PostalCodeMode? = builder.postalCodeMode
    public val queryText: String? = builder.queryText

    public companion object {
        /**
         * For example, AutocompleteRequest { queryText = "pike" } leaves the other nine fields
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): AutocompleteRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalFeatures: List<AutocompleteAdditionalFeature>? = null
        public var biasPosition: List<Double>? = null
        public var filter: SearchTextFilter? = null
        public var intendedUse: SearchTextIntendedUse? = null
        public var key: String? = null
        public var language: String? = null
        public var maxResults: Int? = null
        public var politicalView: String? = null
        public var postalCodeMode: PostalCodeMode? = null
        public var queryText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutocompleteRequest = AutocompleteRequest(this)

        /**
         * Does nothing, so neither it nor build replaces a missing field. Equality of requests is
         * by identity.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
