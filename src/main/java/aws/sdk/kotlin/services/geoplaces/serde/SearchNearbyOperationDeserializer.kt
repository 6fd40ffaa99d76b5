/*
 * Turns the HTTP response of SearchNearby into a SearchNearbyResponse. The class checks the
 * status, copies the pricing-bucket header and passes the body bytes to
 * deserializeSearchNearbyOperationBody. That function fills NextToken and ResultItems on the same
 * builder and hands each item object to deserializeSearchNearbyResultItemDocument. correctErrors
 * runs once every source has been read, just before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyResponse
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyResultItem
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class SearchNearbyOperationDeserializer : HttpDeserializer.NonStreaming<SearchNearbyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchNearbyResponse = with(call.response) {
        // A non-success status is handed to throwAutocompleteError, which other operations share.
        // A null body is replaced by an empty array so that call always receives bytes.
        if (!status.isSuccess()) {
            throwAutocompleteError(context, call, payload ?: ByteArray(0))
        }
        val builder = SearchNearbyResponse.Builder()
        // When the header is absent the lookup gives null, so pricingBucket is only set when the
        // service sends it.
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        // With no payload the body is never parsed, so nextToken and resultItems stay null rather
        // than empty.
        payload?.let { deserializeSearchNearbyOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}

internal fun deserializeSearchNearbyOperationBody(builder: SearchNearbyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESULTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESULTITEMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index, so their order in the JSON does not matter.
        // Unrecognized keys are skipped whole with skipValue, and a null index marks the end of
        // the object, which returns from the struct block.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESULTITEMS_DESCRIPTOR.index -> builder.resultItems = deserializer.deserializeList(RESULTITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<SearchNearbyResultItem>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed, to keep the reader in step, and then
                        // dropped. An array of [item, null, item] therefore yields two items.
                        val el0 = if (nextHasValue()) {
                            deserializeSearchNearbyResultItemDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }

                        col0.add(el0)
                    }
                    col0
                }
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
