/*
 * Reads one JSON object into a CountryHighlights value, taking its fields in whatever order they
 * arrive. The Code and Name keys each hold an array of highlight objects, and
 * deserializeHighlightDocument decodes each element. Any other key is skipped. The builder is
 * filled as fields are found, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.CountryHighlights
import aws.sdk.kotlin.services.geoplaces.model.Highlight
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCountryHighlightsDocument(deserializer: Deserializer): CountryHighlights {
    val builder = CountryHighlights.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Code"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key. findNextFieldIndex returns null once the object has no more
        // fields, and that ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Assigning replaces rather than appends, so if Code appears twice only the later
                // array is kept.
                CODE_DESCRIPTOR.index -> builder.code = deserializer.deserializeList(CODE_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        // A null element must still be consumed with deserializeNull to move past
                        // it, and it is then dropped. For example, [h1, null, h2] yields a
                        // two-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeHighlightDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el0?.let { col0.add(it) }
                    }
                    col0
                }
                // Same element handling as Code: null entries are consumed and dropped, and a
                // repeated Name key overwrites the earlier list.
                NAME_DESCRIPTOR.index -> builder.name = deserializer.deserializeList(NAME_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeHighlightDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el0?.let { col0.add(it) }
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
