/*
 * Groups a place's contact entries into four optional lists of ContactDetails, one for each kind
 * of contact.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The contact details of a place. */
public class Contacts private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values, and neither the class nor its Builder
     * converts one into the other.
     */
    public val emails: List<ContactDetails>? = builder.emails
    public val faxes: List<ContactDetails>? = builder.faxes
    public val phones: List<ContactDetails>? = builder.phones
    public val websites: List<ContactDetails>? = builder.websites

    /**
     * Compared by identity, since no equals is defined. Only code inside the module can construct
     * it.
     */
    @SdkDsl
    public class Builder {
        public var emails: List<ContactDetails>? = null
        public var faxes: List<ContactDetails>? = null
        public var phones: List<ContactDetails>? = null
        public var websites: List<ContactDetails>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Contacts = Contacts(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
