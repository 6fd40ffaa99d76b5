/*
 * Holds one contact entry as a label, a value and optional categories, all nullable, set only
 * through the internal Builder, and compared by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** One contact detail of a place. */
public class ContactDetails private constructor(builder: Builder) {
    /**
     * The entries are full Category objects, so each one still requires id and name when it is
     * built.
     */
    public val categories: List<Category>? = builder.categories
    public val label: String? = builder.label
    public val value: String? = builder.value

    @SdkDsl
    public class Builder {
        public var categories: List<Category>? = null
        public var label: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContactDetails = ContactDetails(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
