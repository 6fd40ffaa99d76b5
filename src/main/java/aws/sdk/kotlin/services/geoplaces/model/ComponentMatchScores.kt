/*
 * Pairs the title score with the nested per-address scores of a result, both optional, with value
 * equality over the two fields.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Match scores of the title and address of a result. */
public class ComponentMatchScores private constructor(builder: Builder) {
    public val address: AddressComponentMatchScores? = builder.address
    public val title: Double? = builder.title

    override fun toString(): String = buildString {
        append("ComponentMatchScores(")
        // address prints through AddressComponentMatchScores.toString, which masks its own values,
        // while title is masked here.
        append("address=$address,")
        append("title=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * With address null and title set, the result is title.hashCode(). With both null, it is 0.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentMatchScores

        if (address != other.address) return false
        if (title != other.title) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var address: AddressComponentMatchScores? = null
        public var title: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentMatchScores = ComponentMatchScores(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
