/*
 * Reads the match score of a secondary address component, an object whose only recognized member
 * is Number, and skips every other key.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SecondaryAddressComponentMatchScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecondaryAddressComponentMatchScoreDocument(deserializer: Deserializer): SecondaryAddressComponentMatchScore {
    val builder = SecondaryAddressComponentMatchScore.Builder()
    val NUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Number"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Number here is parsed as a Double, unlike the string Number in
                // SecondaryAddressComponent. The same JSON key therefore yields a different type
                // depending on which deserializer reads the object, and 0.5 becomes the double
                // 0.5.
                NUMBER_DESCRIPTOR.index -> builder.number = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
