/*
 * Reads one ParsedQueryComponent from the current JSON object. It takes integer StartIndex and
 * EndIndex and string Value and QueryComponent, and ignores any other key.
 * deserializeGeocodeParsedQuery calls it once for each non-null entry of its Title array.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.ParsedQueryComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParsedQueryComponentDocument(deserializer: Deserializer): ParsedQueryComponent {
    val builder = ParsedQueryComponent.Builder()
    val ENDINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndIndex"))
    val QUERYCOMPONENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryComponent"))
    val STARTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StartIndex"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDINDEX_DESCRIPTOR)
        field(QUERYCOMPONENT_DESCRIPTOR)
        field(STARTINDEX_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Keys may arrive in any order. Each recognised key sets one builder member, and the loop
    // breaks when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENDINDEX_DESCRIPTOR.index -> builder.endIndex = deserializeInt()
                // QueryComponent is kept as the raw string, with no conversion to an enum in this
                // reader.
                QUERYCOMPONENT_DESCRIPTOR.index -> builder.queryComponent = deserializeString()
                STARTINDEX_DESCRIPTOR.index -> builder.startIndex = deserializeInt()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so the built value reflects any repair it makes for missing
    // members.
    builder.correctErrors()
    return builder.build()
}
