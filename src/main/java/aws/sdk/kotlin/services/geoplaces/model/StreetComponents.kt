/*
 * Holds the parts of a street name (base name, type, prefix, suffix, direction, language, and
 * where and with what separator the type is placed) as a value with all fields optional. equals
 * and hashCode use all eight fields, while toString prints only redaction text, so output shows
 * the field names but never their contents. The builder has no required field, so build succeeds
 * on an empty builder and leaves every property null.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The parts of a street name. */
public class StreetComponents private constructor(builder: Builder) {
    public val baseName: String? = builder.baseName
    public val direction: String? = builder.direction
    public val language: String? = builder.language
    public val prefix: String? = builder.prefix
    public val suffix: String? = builder.suffix
    public val type: String? = builder.type
    /**
     * TypePlacement.fromValue maps unrecognized strings to SdkUnknown, so this can hold a
     * placement outside the two named ones.
     */
    public val typePlacement: TypePlacement? = builder.typePlacement
    public val typeSeparator: String? = builder.typeSeparator

    /**
     * Every instance prints the same text whatever its values, so this output cannot tell two
     * instances apart.
     */
    override fun toString(): String = buildString {
        append("StreetComponents(")
        append("baseName=*** Sensitive Data Redacted ***,")
        append("direction=*** Sensitive Data Redacted ***,")
        append("language=*** Sensitive Data Redacted ***,")
        append("prefix=*** Sensitive Data Redacted ***,")
        append("suffix=*** Sensitive Data Redacted ***,")
        append("type=*** Sensitive Data Redacted ***,")
        append("typePlacement=*** Sensitive Data Redacted ***,")
        append("typeSeparator=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds each field into the running result as 31 * result + hash, counting null as 0 and
     * letting Int overflow wrap. Fields enter in declared order, so reordering these lines changes
     * every hash. With only type "St" set, the result stays 0 until type, becomes "St".hashCode()
     * = 2689, then 31*2689 = 83359 after typePlacement, and 31*83359 = 2584129 after
     * typeSeparator.
     */
    override fun hashCode(): Int {
        var result = baseName?.hashCode() ?: 0
        result = 31 * result + (direction?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typePlacement?.hashCode() ?: 0)
        result = 31 * result + (typeSeparator?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field; the class check means only another
     * StreetComponents can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreetComponents

        if (baseName != other.baseName) return false
        if (direction != other.direction) return false
        if (language != other.language) return false
        if (prefix != other.prefix) return false
        if (suffix != other.suffix) return false
        if (type != other.type) return false
        if (typePlacement != other.typePlacement) return false
        if (typeSeparator != other.typeSeparator) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var baseName: String? = null
        public var direction: String? = null
        public var language: String? = null
        public var prefix: String? = null
        public var suffix: String? = null
        public var type: String? = null
        public var typePlacement: TypePlacement? = null
        public var typeSeparator: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StreetComponents = StreetComponents(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
