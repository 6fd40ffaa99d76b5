/*
 * Describes a circle by a required center list and a radius, with value equality over both and a
 * toString that masks them. Callers build it through the companion's invoke.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A circular area that results must lie in. */
public class FilterCircle private constructor(builder: Builder) {
    /**
     * A null center makes construction throw IllegalArgumentException, and no check is made on the
     * list's size or contents.
     */
    public val center: List<Double> = requireNotNull(builder.center) { "A non-null value must be provided for center" }
    /**
     * radius is a primitive Long that defaults to 0, so an unset radius cannot be told apart from
     * an explicit 0.
     */
    public val radius: Long = builder.radius

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FilterCircle = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FilterCircle(")
        append("center=*** Sensitive Data Redacted ***,")
        append("radius=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * With an empty center and radius 0, the result is 31, since an empty list hashes to 1 and 0L
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + (radius.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FilterCircle

        if (center != other.center) return false
        if (radius != other.radius) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var center: List<Double>? = null
        public var radius: Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FilterCircle = FilterCircle(this)

        /**
         * Substitutes an empty list for a missing center so that the constructor's check passes.
         */
        internal fun correctErrors(): Builder = apply {
            if (center == null) {
                center = emptyList()
            }
        }
    }
}
