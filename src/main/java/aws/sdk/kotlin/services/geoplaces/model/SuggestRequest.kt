/*
 * Carries the input of a suggest call (query text, result limit and key), built by callers through
 * the companion invoke block. Every field is optional and correctErrors does nothing, so an empty
 * block yields a request whose fields are all null.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of suggest. */
public class SuggestRequest private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val maxResults: Int? = builder.maxResults
    public val queryText: String? = builder.queryText

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SuggestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var maxResults: Int? = null
        public var queryText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SuggestRequest = SuggestRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
