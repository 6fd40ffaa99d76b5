/*
 * Turns an Autocomplete HTTP response into either an AutocompleteResponse or a thrown exception.
 * deserialize checks the status first. On failure, throwAutocompleteError parses the restJson1
 * error envelope and picks a modeled exception by its code. On success, the pricing-bucket header
 * is read, and deserializeAutocompleteOperationBody fills resultItems on the same builder.
 * correctErrors and build run only after both the header and the body values are set.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteResponse
import aws.sdk.kotlin.services.geoplaces.model.AutocompleteResultItem
import aws.sdk.kotlin.services.geoplaces.model.GeoPlacesException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class AutocompleteOperationDeserializer : HttpDeserializer.NonStreaming<AutocompleteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutocompleteResponse = with(call.response) {
        if (!status.isSuccess()) {
            // throwAutocompleteError returns Nothing, so the code below runs only for success
            // statuses. A null body is passed as an empty array so the error parser always
            // receives bytes.
            throwAutocompleteError(context, call, payload ?: ByteArray(0))
        }
        val builder = AutocompleteResponse.Builder()
        // The header lookup yields null when the header is absent, which leaves pricingBucket
        // unset.
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        // With no payload, the response carries only the header value and resultItems stays unset.
        payload?.let { deserializeAutocompleteOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Always throws. It picks the exception type from the parsed error code and attaches error
 * metadata to every exception it throws.
 */
internal fun throwAutocompleteError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload bytes are attached to a copied call, so the modeled exception deserializers and
    // setAseErrorMetadata see a response whose body is these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error document, a generic GeoPlacesException wraps
        // the parse failure. Its metadata comes from the response alone, because no error details
        // exist.
        throw GeoPlacesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Dispatch is an exact string match on the error code. Any code not listed, including a null
    // code, becomes a plain GeoPlacesException carrying the parsed message.
    when (errorDetails.code) {
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw GeoPlacesException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

/**
 * Parses the top-level JSON body and writes only resultItems onto the builder that deserialize
 * already holds. Building is left to the caller.
 */
internal fun deserializeAutocompleteOperationBody(builder: AutocompleteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTITEMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // This loop has no label. It ends by returning from the deserializeStruct lambda when
        // findNextFieldIndex reports the end of the object.
        while (true) {
            when (findNextFieldIndex()) {
                RESULTITEMS_DESCRIPTOR.index -> builder.resultItems = deserializer.deserializeList(RESULTITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<AutocompleteResultItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeAutocompleteResultItemDocument(deserializer)
                        } else {
                            // null elements are consumed and dropped
                            deserializeNull()
                            continue
                        }

                        col0.add(el0)
                    }
                    col0
                }
                // Returning here ends the struct read. Any key other than ResultItems has already
                // been skipped by the branch below.
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
