/*
 * Turns the HTTP response of a Geocode call into a GeocodeResponse. The status is checked first,
 * and any non-success status goes to the error path, which never returns. On success, the pricing
 * bucket is read from a response header and the result items from the JSON body. Both are set on
 * one builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.GeocodeResponse
import aws.sdk.kotlin.services.geoplaces.model.GeocodeResultItem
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

internal class GeocodeOperationDeserializer : HttpDeserializer.NonStreaming<GeocodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GeocodeResponse = with(call.response) {
        // throwGeocodeError returns Nothing, so the building steps below run only for a success
        // status.
        if (!status.isSuccess()) {
            throwGeocodeError(context, call, payload)
        }
        val builder = GeocodeResponse.Builder()
        // The value is the raw header string, or null when the header is absent.
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        // With a null payload, body parsing is skipped and resultItems is left unset on the
        // builder.
        payload?.let { deserializeGeocodeOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}

// The service answers every operation with the same errors.
internal fun throwGeocodeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwAutocompleteError(context, call, payload ?: ByteArray(0))

/**
 * Parses the body object and fills only resultItems. Other top-level keys are skipped.
 */
internal fun deserializeGeocodeOperationBody(builder: GeocodeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTITEMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // If ResultItems appears more than once, the later array replaces the earlier one.
                RESULTITEMS_DESCRIPTOR.index -> builder.resultItems = deserializer.deserializeList(RESULTITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<GeocodeResultItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeGeocodeResultItemDocument(deserializer)
                        } else {
                            deserializeNull()
                            // A null element is consumed and then continue skips the add, so nulls
                            // never reach the list. For example, [a, null] gives one item.
                            continue
                        }

                        col0.add(el0)
                    }
                    col0
                }
                // Returning from the struct block ends parsing once no fields remain.
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
