/*
 * Builds an AutocompleteHighlights value from the JSON object the caller's deserializer is
 * positioned on. "Address" is handed to the nested address-highlights reader, and "Title" becomes
 * a list of Highlight entries read by deserializeHighlightDocument. Keys not in the descriptor are
 * skipped, so extra members in a response do not stop parsing.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteHighlights
import aws.sdk.kotlin.services.geoplaces.model.Highlight
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutocompleteHighlightsDocument(deserializer: Deserializer): AutocompleteHighlights {
    val builder = AutocompleteHighlights.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    // Keys are matched in whatever order they arrive. findNextFieldIndex returns null at the end
    // of the object, and that null is the loop's only exit.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAutocompleteAddressHighlightsDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeList(TITLE_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        // A JSON null inside the Title array is consumed and left out. For
                        // example, [{...}, null, {...}] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeHighlightDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so any repair it makes to members missing from the JSON is
    // in place when the object is constructed.
    builder.correctErrors()
    return builder.build()
}
