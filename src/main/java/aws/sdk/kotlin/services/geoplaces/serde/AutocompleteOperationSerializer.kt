/*
 * Turns an AutocompleteRequest into a POST to /autocomplete, with the key in the query string and
 * every other optional member in a JSON body. The serializer class sets the method, path and
 * query, then calls serializeAutocompleteOperationBody for the payload bytes and marks them as
 * JSON. Any member that is null is left out of both the query string and the body.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteRequest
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

public class AutocompleteOperationSerializer : HttpSerializer.NonStreaming<AutocompleteRequest> {
    override fun serialize(context: ExecutionContext, input: AutocompleteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/autocomplete"
        // The key is given in decoded form and encoded with the smithyLabel rules; when key is
        // null no key parameter is added at all.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.key?.let { add("key", it) }
        }

        val payload = serializeAutocompleteOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and setMissing leaves any Content-Type
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeAutocompleteOperationBody(context: ExecutionContext, input: AutocompleteRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; each JsonSerialName gives the exact JSON key
    // written, so renaming one changes the wire format.
    val ADDITIONALFEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalFeatures"))
    val BIASPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BiasPosition"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val INTENDEDUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IntendedUse"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val POLITICALVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoliticalView"))
    val POSTALCODEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostalCodeMode"))
    val QUERYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALFEATURES_DESCRIPTOR)
        field(BIASPOSITION_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(INTENDEDUSE_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(POLITICALVIEW_DESCRIPTOR)
        field(POSTALCODEMODE_DESCRIPTOR)
        field(QUERYTEXT_DESCRIPTOR)
    }

    // Each member is written only if non-null, in the order the statements appear below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AdditionalFeatures items are enums written by their value string, while BiasPosition
        // items are written as JSON numbers in list order.
        input.additionalFeatures?.let { listField(ADDITIONALFEATURES_DESCRIPTOR) { for (el0 in it) { serializeString(el0.value) } } }
        input.biasPosition?.let { listField(BIASPOSITION_DESCRIPTOR) { for (el0 in it) { serializeDouble(el0) } } }
        // Filter is written as a nested object by serializeSearchTextFilterDocument rather than
        // inline here.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeSearchTextFilterDocument) }
        // IntendedUse and PostalCodeMode are enums sent as their value string, while Language and
        // PoliticalView are sent as given.
        input.intendedUse?.let { field(INTENDEDUSE_DESCRIPTOR, it.value) }
        input.language?.let { field(LANGUAGE_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.politicalView?.let { field(POLITICALVIEW_DESCRIPTOR, it) }
        input.postalCodeMode?.let { field(POSTALCODEMODE_DESCRIPTOR, it.value) }
        input.queryText?.let { field(QUERYTEXT_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
