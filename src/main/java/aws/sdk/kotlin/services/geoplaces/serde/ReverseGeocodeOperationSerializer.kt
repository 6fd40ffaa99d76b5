/*
 * Builds the HTTP request for ReverseGeocode: a POST to /reverse-geocode, with the optional key as
 * a query parameter. serializeReverseGeocodeOperationBody writes MaxResults, QueryPosition and
 * QueryRadius into a JSON body. serialize then attaches those bytes and marks them as JSON when
 * the body is non-empty.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeRequest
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

public class ReverseGeocodeOperationSerializer : HttpSerializer.NonStreaming<ReverseGeocodeRequest> {
    override fun serialize(context: ExecutionContext, input: ReverseGeocodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/reverse-geocode"
        // The key is added in decoded form and encoded with the smithyLabel rules. A null key adds
        // no query parameter.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.key?.let { add("key", it) }
        }

        val payload = serializeReverseGeocodeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type header that is already present. Otherwise the header
        // is set to JSON, and only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeReverseGeocodeOperationBody(context: ExecutionContext, input: ReverseGeocodeRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val QUERYPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QueryPosition"))
    val QUERYRADIUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("QueryRadius"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(QUERYPOSITION_DESCRIPTOR)
        field(QUERYRADIUS_DESCRIPTOR)
    }

    // Each member is written only when it is non-null. For example, maxResults = 3 with a null
    // queryRadius emits MaxResults and QueryPosition but no QueryRadius.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // QueryPosition is written as a JSON array of doubles in list order. For example,
        // listOf(-123.1, 49.2) becomes [-123.1,49.2], and the list length is not checked here.
        input.queryPosition?.let { listField(QUERYPOSITION_DESCRIPTOR) { for (el0 in it) { serializeDouble(el0) } } }
        // QueryRadius is written as a Long, so it carries a whole number.
        input.queryRadius?.let { field(QUERYRADIUS_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
