/*
 * Turns a SearchNearbyRequest into an HTTP POST request. The serializer class sets the method and
 * path, and adds the optional key as a query parameter. It then calls the body function, which
 * writes the remaining request properties as one JSON object. The nested filter is handed to
 * serializeSearchNearbyFilterDocument, which writes into the same JSON output.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * The descriptors are rebuilt on every call. Each input property that is null is skipped, so an
 * absent field is left out of the JSON instead of being written as null.
 */
internal fun serializeSearchNearbyOperationBody(context: ExecutionContext, input: SearchNearbyRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALFEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalFeatures"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val INTENDEDUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IntendedUse"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val POLITICALVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoliticalView"))
    val QUERYPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QueryPosition"))
    val QUERYRADIUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("QueryRadius"))
    // The object descriptor groups the nine field descriptors, so beginStruct is given the shape
    // of the struct before any field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALFEATURES_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(INTENDEDUSE_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(POLITICALVIEW_DESCRIPTOR)
        field(QUERYPOSITION_DESCRIPTOR)
        field(QUERYRADIUS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each list element is written as its string value. Only a null list skips the field, so
        // an empty list still produces an empty JSON array.
        input.additionalFeatures?.let { listField(ADDITIONALFEATURES_DESCRIPTOR) { for (el0 in it) {
            serializeString(el0.value)
        } } }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeSearchNearbyFilterDocument) }
        // intendedUse is written as its string value, while language and politicalView are passed
        // through as plain strings.
        input.intendedUse?.let { field(INTENDEDUSE_DESCRIPTOR, it.value) }
        input.language?.let { field(LANGUAGE_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.politicalView?.let { field(POLITICALVIEW_DESCRIPTOR, it) }
        // The position doubles are written in the order the list holds them, and their count is
        // not checked here.
        input.queryPosition?.let { listField(QUERYPOSITION_DESCRIPTOR) { for (el0 in it) {
            serializeDouble(el0)
        } } }
        input.queryRadius?.let { field(QUERYRADIUS_DESCRIPTOR, it) }
    }.endStruct()
    // endStruct has already closed the JSON object at this point, so the bytes hold the complete
    // body.
    return serializer.toByteArray()
}

public class SearchNearbyOperationSerializer : HttpSerializer.NonStreaming<SearchNearbyRequest> {
    override fun serialize(context: ExecutionContext, input: SearchNearbyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/search-nearby"
        // key goes into the query string, not the body. It is added only when it is non-null, and
        // it is encoded with the smithyLabel percent-encoding rules.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.key?.let { add("key", it) }
        }

        val payload = serializeSearchNearbyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type that is already set unchanged. The JSON type is added
        // only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
