/*
 * Holds an optional id and name for a chain, both nullable, built only through the internal
 * Builder and compared by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A business chain that a place belongs to. */
public class BusinessChain private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BusinessChain = BusinessChain(this)

        /**
         * No field is required, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
