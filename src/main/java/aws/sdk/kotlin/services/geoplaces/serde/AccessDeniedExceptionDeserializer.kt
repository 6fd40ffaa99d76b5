/*
 * Turns an access-denied HTTP error reply into an AccessDeniedException, taking the message from
 * the raw payload.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    /**
     * Ignores the context and the call; only the payload bytes, which may be null, go to
     * deserializeErrorMessage.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException = AccessDeniedException(deserializeErrorMessage(payload))
}
