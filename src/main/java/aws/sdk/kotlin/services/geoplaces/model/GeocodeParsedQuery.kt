/*
 * Holds the parsed form of a geocode query as an optional address part and an optional list of
 * title components, with value equality over both. Callers can build it through the companion's
 * invoke.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The query as the service parsed it. */
public class GeocodeParsedQuery private constructor(builder: Builder) {
    public val address: GeocodeParsedQueryAddressComponents? = builder.address
    public val title: List<ParsedQueryComponent>? = builder.title

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GeocodeParsedQuery = Builder().apply(block).build()
    }

    /**
     * Nothing is masked at this level, and both fields print through their own types' toString.
     */
    override fun toString(): String = buildString {
        append("GeocodeParsedQuery(")
        append("address=$address,")
        append("title=$title")
        append(")")
    }

    /**
     * With address null, the result is title.hashCode(). With both null, it is 0.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GeocodeParsedQuery

        if (address != other.address) return false
        if (title != other.title) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var address: GeocodeParsedQueryAddressComponents? = null
        public var title: List<ParsedQueryComponent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeocodeParsedQuery = GeocodeParsedQuery(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
