/*
 * Builds the HTTP request for Geocode: a POST to /geocode, with the optional key as a query
 * parameter and a JSON body. serialize sets the method, path and query, then calls
 * serializeGeocodeOperationBody for the body bytes and marks them as JSON. The nested Filter
 * object is written by serializeGeocodeFilterDocument, while MaxResults and QueryText are written
 * directly.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.GeocodeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GeocodeOperationSerializer : HttpSerializer.NonStreaming<GeocodeRequest> {
    override fun serialize(context: ExecutionContext, input: GeocodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/geocode"
        // Parameters are added in decoded form and encoded with the smithyLabel rules. When key is
        // null, no query parameter is added.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.key?.let { add("key", it) }
        }

        val payload = serializeGeocodeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and setMissing leaves a Content-Type
        // header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeGeocodeOperationBody(context: ExecutionContext, input: GeocodeRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val QUERYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(QUERYTEXT_DESCRIPTOR)
    }

    // Each member is written only when it is non-null. For example, a request with maxResults = 5
    // and the other two null produces an object holding only MaxResults.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeGeocodeFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.queryText?.let { field(QUERYTEXT_DESCRIPTOR, it) }
    }

    // The returned bytes become the request body in serialize.
    return serializer.toByteArray()
}
