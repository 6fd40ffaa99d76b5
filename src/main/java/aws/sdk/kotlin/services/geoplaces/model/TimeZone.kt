/*
 * Holds a place's time zone: a required name plus an optional offset string and offset in seconds.
 * It compares and hashes by all three values and hides them in toString. Callers can build it
 * through the companion invoke block, which calls build without calling correctErrors.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The time zone of a place. */
public class TimeZone private constructor(builder: Builder) {
    /**
     * When built through invoke, a block that leaves name unset makes build throw
     * IllegalArgumentException, because only correctErrors supplies the empty-string default.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val offset: String? = builder.offset
    public val offsetSeconds: Long? = builder.offsetSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeZone = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeZone(")
        append("name=*** Sensitive Data Redacted ***,")
        append("offset=*** Sensitive Data Redacted ***,")
        append("offsetSeconds=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Starts from name's hash, since name is never null, then folds in offset and offsetSeconds
     * with multiplier 31, counting null as 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (offsetSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeZone

        if (name != other.name) return false
        if (offset != other.offset) return false
        if (offsetSeconds != other.offsetSeconds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var offset: String? = null
        public var offsetSeconds: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeZone = TimeZone(this)

        /**
         * Only name is required, so it alone gets a default; the offsets stay null when absent.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) {
                name = ""
            }
        }
    }
}
