/*
 * Restricts geocode results by optional lists of country strings and place types. Callers build it
 * through the companion's invoke.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Limits the results of geocode. */
public class GeocodeFilter private constructor(builder: Builder) {
    public val includeCountries: List<String>? = builder.includeCountries
    /**
     * May hold PlaceType.SdkUnknown values as well as known types. Filters compare by identity
     * because equals is not overridden.
     */
    public val includePlaceTypes: List<PlaceType>? = builder.includePlaceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GeocodeFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeCountries: List<String>? = null
        public var includePlaceTypes: List<PlaceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeocodeFilter = GeocodeFilter(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
