/*
 * Converts the Suggest HTTP response into a SuggestResponse, in the same steps as the other
 * operation deserializers. It checks the status, reads the pricing-bucket header, parses an
 * optional JSON body that holds only a ResultItems list, and then calls correctErrors and build.
 * Each non-null array element becomes a SuggestResultItem through
 * deserializeSuggestResultItemDocument.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SuggestResponse
import aws.sdk.kotlin.services.geoplaces.model.SuggestResultItem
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

internal class SuggestOperationDeserializer : HttpDeserializer.NonStreaming<SuggestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SuggestResponse = with(call.response) {
        // Failed Suggest calls also go through throwAutocompleteError, and a null payload is
        // replaced by an empty byte array first.
        if (!status.isSuccess()) {
            throwAutocompleteError(context, call, payload ?: ByteArray(0))
        }
        val builder = SuggestResponse.Builder()
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        // Without a body, resultItems stays null rather than an empty list, so a caller that reads
        // resultItems!! would fail.
        payload?.let { deserializeSuggestOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}

internal fun deserializeSuggestOperationBody(builder: SuggestResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTITEMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // ResultItems is the only recognized key; anything else, including NextToken, is skipped.
        // A null index returns from the struct block and ends parsing.
        while (true) {
            when (findNextFieldIndex()) {
                RESULTITEMS_DESCRIPTOR.index -> builder.resultItems = deserializer.deserializeList(RESULTITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<SuggestResultItem>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and dropped, so the list holds only real
                        // items.
                        val el0 = if (nextHasValue()) {
                            deserializeSuggestResultItemDocument(deserializer)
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
