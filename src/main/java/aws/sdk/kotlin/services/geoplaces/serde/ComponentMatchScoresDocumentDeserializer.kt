/*
 * Reads a ComponentMatchScores object, taking the Title score as a double and the nested Address
 * object through its own deserializer, and ignores any other key.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.ComponentMatchScores
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComponentMatchScoresDocument(deserializer: Deserializer): ComponentMatchScores {
    val builder = ComponentMatchScores.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the full Address object from the shared deserializer
                // before the loop asks for the next key.
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAddressComponentMatchScoresDocument(deserializer)
                // Title holds a double here, not a string as in the Title field of the
                // autocomplete item.
                TITLE_DESCRIPTOR.index -> builder.title = deserializeDouble()
                // The end of the object stops the loop, and a key seen twice keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
