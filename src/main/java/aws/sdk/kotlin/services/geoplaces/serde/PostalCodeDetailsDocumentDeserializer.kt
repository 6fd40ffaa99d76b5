/*
 * Reads a PostalCodeDetails object from the current JSON position and keeps only the "PostalCode"
 * string. Every other key is skipped, and the loop ends when the object has no more keys.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.PostalCodeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePostalCodeDetailsDocument(deserializer: Deserializer): PostalCodeDetails {
    val builder = PostalCodeDetails.Builder()
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostalCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POSTALCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If PostalCode appears more than once, the last value overwrites the earlier
                // ones.
                POSTALCODE_DESCRIPTOR.index -> builder.postalCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so an absent PostalCode is left to the builder's own
    // handling.
    builder.correctErrors()
    return builder.build()
}
