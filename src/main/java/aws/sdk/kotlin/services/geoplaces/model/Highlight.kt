/*
 * Holds one highlighted span of a result: optional start and end indexes and the matched text.
 * Nothing is validated, so either index may be null or startIndex may exceed endIndex. equals is
 * not overridden, so instances compare by identity.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A span of a result that matches the query text. */
public class Highlight private constructor(builder: Builder) {
    public val endIndex: Int? = builder.endIndex
    public val startIndex: Int? = builder.startIndex
    public val value: String? = builder.value

    @SdkDsl
    public class Builder {
        public var endIndex: Int? = null
        public var startIndex: Int? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Highlight = Highlight(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
