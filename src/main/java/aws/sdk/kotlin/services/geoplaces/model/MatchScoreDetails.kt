/*
 * Holds an optional overall score and optional per-component scores, built through the companion
 * invoke DSL or the Builder. toString prints components but redacts overall. equals and hashCode
 * both use just these two fields.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How closely a result matches the query. */
public class MatchScoreDetails private constructor(builder: Builder) {
    public val components: ComponentMatchScores? = builder.components
    public val overall: Double? = builder.overall

    public companion object {
        /**
         * Applies the caller's block to a new Builder and builds right away; build does no checks
         * here because no field is required.
         */
        public operator fun invoke(block: Builder.() -> Unit): MatchScoreDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MatchScoreDetails(")
        append("components=$components,")
        append("overall=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = components?.hashCode() ?: 0
        // Example: with both fields null the result is 0; with only overall set, the result is
        // that Double's hash.
        result = 31 * result + (overall?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MatchScoreDetails

        if (components != other.components) return false
        if (overall != other.overall) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var components: ComponentMatchScores? = null
        public var overall: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MatchScoreDetails = MatchScoreDetails(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
