/*
 * Builds the HTTP request for Suggest: a POST to /suggest, with key as a query parameter and
 * MaxResults and QueryText in a JSON body. serialize first obtains the body bytes from
 * serializeSuggestOperationBody and only then decides whether to add a Content-Type header.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SuggestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class SuggestOperationSerializer : HttpSerializer.NonStreaming<SuggestRequest> {
    override fun serialize(context: ExecutionContext, input: SuggestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/suggest"
        // Parameters are added in decoded form under the smithyLabel encoding, and the builder
        // encodes them. A null key adds no parameter at all.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.key?.let { add("key", it) }
        }

        val payload = serializeSuggestOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and setMissing leaves any Content-Type
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeSuggestOperationBody(context: ExecutionContext, input: SuggestRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val QUERYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(QUERYTEXT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out, so SuggestRequest { queryText = "pike" } produces a body with
        // only a QueryText member.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.queryText?.let { field(QUERYTEXT_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
