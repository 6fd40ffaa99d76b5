/*
 * Holds one optional position list built through its Builder, with value equality over that list
 * and a toString that never prints the position.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A position where a vehicle can stop to reach a place. */
public class AccessPoint private constructor(builder: Builder) {
    /**
     * Null when no position was given, and hashCode then yields 0.
     */
    public val position: List<Double>? = builder.position

    override fun toString(): String = buildString {
        append("AccessPoint(")
        append("position=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = position?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessPoint

        if (position != other.position) return false

        return true
    }

    /**
     * The Builder's constructor and build are internal, so code outside the module cannot create
     * AccessPoint instances directly.
     */
    @SdkDsl
    public class Builder {
        public var position: List<Double>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessPoint = AccessPoint(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
