/*
 * Reads a JSON object with a single Label key, an array of Highlight objects, into a
 * SuggestAddressHighlights. Keys other than Label are skipped. correctErrors runs on the builder
 * before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Highlight
import aws.sdk.kotlin.services.geoplaces.model.SuggestAddressHighlights
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSuggestAddressHighlightsDocument(deserializer: Deserializer): SuggestAddressHighlights {
    val builder = SuggestAddressHighlights.Builder()
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Label"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each element is decoded by deserializeHighlightDocument. Null elements are read
                // past and left out, so an array holding only nulls gives an empty list rather
                // than an unset label.
                LABEL_DESCRIPTOR.index -> builder.label = deserializer.deserializeList(LABEL_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeHighlightDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0 
                }
                // Reached once the object has no more fields. If Label never appeared,
                // builder.label stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
