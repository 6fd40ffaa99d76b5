/*
 * Reads a JSON object whose Code and Name keys each hold an array of Highlight objects into a
 * SubRegionHighlights. Each array element is handed to deserializeHighlightDocument, and the
 * resulting lists are stored on the builder. The builder is passed through correctErrors and then
 * built.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Highlight
import aws.sdk.kotlin.services.geoplaces.model.SubRegionHighlights
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubRegionHighlightsDocument(deserializer: Deserializer): SubRegionHighlights {
    val builder = SubRegionHighlights.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Code"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Builds a fresh list for each occurrence of the key, so a repeated Code key
                // replaces the earlier list instead of extending it.
                CODE_DESCRIPTOR.index -> builder.code = deserializer.deserializeList(CODE_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and then dropped,
                        // so [h1, null, h2] yields a two-item list.
                        val el0 = if (nextHasValue()) { deserializeHighlightDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0 
                }
                // Same element handling as Code, but stored in a separate list under Name.
                NAME_DESCRIPTOR.index -> builder.name = deserializer.deserializeList(NAME_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeHighlightDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0 
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
