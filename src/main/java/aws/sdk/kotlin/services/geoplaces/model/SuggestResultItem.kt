/*
 * Holds one suggestion: a required title with optional highlights marking where the query text
 * matched.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A suggestion for the query text. */
public class SuggestResultItem private constructor(builder: Builder) {
    public val highlights: SuggestHighlights? = builder.highlights
    public val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    @SdkDsl
    public class Builder {
        public var highlights: SuggestHighlights? = null
        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SuggestResultItem = SuggestResultItem(this)

        /**
         * A missing title becomes an empty string so build's requireNotNull passes; an item with
         * title "" may therefore mean the payload had none.
         */
        internal fun correctErrors(): Builder = apply {
            if (title == null) {
                title = ""
            }
        }
    }
}
