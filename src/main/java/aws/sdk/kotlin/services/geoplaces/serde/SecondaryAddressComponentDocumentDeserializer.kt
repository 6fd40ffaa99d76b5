/*
 * Reads a secondary address component object, with string Designator and Number members, into its
 * model; any other key is skipped and reading stops at the end of the object. The geocode test
 * reaches it through an item's address and expects the designator "Suite".
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SecondaryAddressComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecondaryAddressComponentDocument(deserializer: Deserializer): SecondaryAddressComponent {
    val builder = SecondaryAddressComponent.Builder()
    val DESIGNATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Designator"))
    val NUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Number"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIGNATOR_DESCRIPTOR)
        field(NUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESIGNATOR_DESCRIPTOR.index -> builder.designator = deserializeString()
                // Number is kept as a string, so values such as "12B" or "0012" survive exactly as
                // sent.
                NUMBER_DESCRIPTOR.index -> builder.number = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
