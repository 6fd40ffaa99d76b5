/*
 * Turns a ReverseGeocode HTTP response into a ReverseGeocodeResponse. A non-success status ends in
 * a thrown exception before any builder is created. On success, the pricing-bucket header and the
 * parsed ResultItems list go onto one builder, which then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeResponse
import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeResultItem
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

internal class ReverseGeocodeOperationDeserializer : HttpDeserializer.NonStreaming<ReverseGeocodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReverseGeocodeResponse = with(call.response) {
        if (!status.isSuccess()) {
            throwAutocompleteError(context, call, payload ?: ByteArray(0))
        }
        val builder = ReverseGeocodeResponse.Builder()
        // A missing header yields null and leaves pricingBucket unset.
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        // When there is no payload, only the header value is set, and resultItems stays unset.
        payload?.let { deserializeReverseGeocodeOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Parses the top-level JSON body into the caller's builder and fills only resultItems. Each
 * element is read by deserializeReverseGeocodeResultItemDocument, and building is left to
 * deserialize.
 */
internal fun deserializeReverseGeocodeOperationBody(builder: ReverseGeocodeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTITEMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // This loop is unlabelled. It ends by returning from the deserializeStruct lambda when the
        // object ends, and any unknown key is skipped.
        while (true) {
            when (findNextFieldIndex()) {
                RESULTITEMS_DESCRIPTOR.index -> builder.resultItems = deserializer.deserializeList(RESULTITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReverseGeocodeResultItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeReverseGeocodeResultItemDocument(deserializer)
                        } else {
                            // A null entry in ResultItems is consumed and left out of the list, so
                            // two items with one null yield a list of one.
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
