package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter specific geographical area.
 */
public class SearchTextFilter private constructor(builder: Builder) {
    /**
     * Filters the results by returning only the places that are within the provided bounding box.
     */
    public val boundingBox: List<kotlin.Double>? = builder.boundingBox

    /**
     * Filters the results to only include results within the defined circular area.
     */
    public val circle: aws.sdk.kotlin.services.geoplaces.model.FilterCircle? = builder.circle

    /**
     * The optional include country filter accepts one or more countries.
     */
    public val includeCountries: List<kotlin.String>? = builder.includeCountries
    /**
     * All three fields are masked so location and country filters never appear in logs or
     * exception text.
     */
    override fun toString(): kotlin.String = buildString {
        append("SearchTextFilter(")
        append("boundingBox=*** Sensitive Data Redacted ***,")
        append("circle=*** Sensitive Data Redacted ***,")
        append("includeCountries=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Uses the usual 31 multiplier, with a null field counting as 0, over the same fields equals
     * compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (circle?.hashCode() ?: 0)
        result = 31 * result + (includeCountries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchTextFilter

        // Lists compare element by element, so equal filters need the same coordinates and
        // countries in the same order.
        if (boundingBox != other.boundingBox) return false
        if (circle != other.circle) return false
        if (includeCountries != other.includeCountries) return false

        return true
    }

    /**
     * Create a copy of this object.
     * @param block A builder block used to customize the copied object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchTextFilter = Builder(this).apply(block).build()
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchTextFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Filters the results by returning only the places that are within the provided bounding box.
         */
        public var boundingBox: List<kotlin.Double>? = null

        /**
         * Filters the results to only include results within the defined circular area.
         */
        public var circle: aws.sdk.kotlin.services.geoplaces.model.FilterCircle? = null

        /**
         * The optional include country filter accepts one or more countries.
         */
        public var includeCountries: List<kotlin.String>? = null

        /**
         * Filters the results to only include results within the defined circular area.
         */
        public fun circle(block: aws.sdk.kotlin.services.geoplaces.model.FilterCircle.Builder.() -> kotlin.Unit) {
            // Builds a FilterCircle from the block and replaces any circle set earlier.
            this.circle = aws.sdk.kotlin.services.geoplaces.model.FilterCircle.invoke(block)
        }
        @PublishedApi
        internal constructor()
        /**
         * Copies references only: the copy shares the original's lists and circle.
         */
        @PublishedApi
        internal constructor(x: SearchTextFilter) : this() {
            this.boundingBox = x.boundingBox
            this.circle = x.circle
            this.includeCountries = x.includeCountries
        }
        /**
         * Published so the inline copy and invoke can call it from caller code.
         */
        @PublishedApi
        internal fun build(): SearchTextFilter = SearchTextFilter(this)

        /**
         * No field needs a default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
