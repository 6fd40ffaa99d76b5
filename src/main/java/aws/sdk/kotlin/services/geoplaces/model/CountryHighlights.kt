/*
 * Holds highlight lists for a country's code and name, both optional, created through the internal
 * Builder and compared by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Where the query text stands in a country. */
public class CountryHighlights private constructor(builder: Builder) {
    public val code: List<Highlight>? = builder.code
    public val name: List<Highlight>? = builder.name

    @SdkDsl
    public class Builder {
        public var code: List<Highlight>? = null
        public var name: List<Highlight>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CountryHighlights = CountryHighlights(this)

        /**
         * Nothing is required, so every field is left as it was set.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
