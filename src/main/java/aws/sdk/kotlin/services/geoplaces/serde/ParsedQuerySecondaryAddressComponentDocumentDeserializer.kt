/*
 * Reads one ParsedQuerySecondaryAddressComponent from the current JSON object. It takes string
 * Designator, Number and Value plus integer StartIndex and EndIndex, and skips unknown keys. Field
 * order in the JSON does not matter, because each key is dispatched through its descriptor index.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.ParsedQuerySecondaryAddressComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParsedQuerySecondaryAddressComponentDocument(deserializer: Deserializer): ParsedQuerySecondaryAddressComponent {
    val builder = ParsedQuerySecondaryAddressComponent.Builder()
    val DESIGNATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Designator"))
    val ENDINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndIndex"))
    val NUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Number"))
    val STARTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StartIndex"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIGNATOR_DESCRIPTOR)
        field(ENDINDEX_DESCRIPTOR)
        field(NUMBER_DESCRIPTOR)
        field(STARTINDEX_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // The labelled loop exits only when findNextFieldIndex returns null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESIGNATOR_DESCRIPTOR.index -> builder.designator = deserializeString()
                ENDINDEX_DESCRIPTOR.index -> builder.endIndex = deserializeInt()
                // Number is read as a string rather than an integer, so a value such as "4B"
                // passes through unchanged.
                NUMBER_DESCRIPTOR.index -> builder.number = deserializeString()
                // StartIndex and EndIndex are read independently, and no ordering between them is
                // checked here.
                STARTINDEX_DESCRIPTOR.index -> builder.startIndex = deserializeInt()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors precedes build, so members missing from the JSON are handled before the object
    // is constructed.
    builder.correctErrors()
    return builder.build()
}
