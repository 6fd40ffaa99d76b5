/*
 * Reads one Suggest result item. Title is a plain string, and Highlights is a nested object handed
 * to deserializeSuggestHighlightsDocument with the same deserializer. Unrecognized keys are
 * skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SuggestResultItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSuggestResultItemDocument(deserializer: Deserializer): SuggestResultItem {
    val builder = SuggestResultItem.Builder()
    val HIGHLIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Highlights"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIGHLIGHTS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole Highlights object, so the next
                // findNextFieldIndex starts on the following key.
                HIGHLIGHTS_DESCRIPTOR.index -> builder.highlights = deserializeSuggestHighlightsDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
