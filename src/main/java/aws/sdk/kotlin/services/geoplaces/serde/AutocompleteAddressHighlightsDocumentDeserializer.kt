/*
 * Reads an autocomplete address-highlights JSON object into its model: Country and SubRegion go to
 * their own highlight readers, and Label becomes a list of Highlight objects. It loops over the
 * object's keys until none remain, skipping unknown ones, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteAddressHighlights
import aws.sdk.kotlin.services.geoplaces.model.Highlight
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutocompleteAddressHighlightsDocument(deserializer: Deserializer): AutocompleteAddressHighlights {
    val builder = AutocompleteAddressHighlights.Builder()
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Country"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Label"))
    val SUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRY_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(SUBREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Hands the nested Country object to its own reader, using the same deserializer
                // so that object is read from the current position.
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeCountryHighlightsDocument(deserializer)
                LABEL_DESCRIPTOR.index -> builder.label = deserializeList(LABEL_DESCRIPTOR) {
                    val col0 = mutableListOf<Highlight>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeHighlightDocument(deserializer)
                        } else {
                            deserializeNull()
                            // Null entries in the Label array are consumed and dropped, so the
                            // list holds only the highlights present. An empty array gives an
                            // empty list, while a missing Label key leaves the field null.
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SUBREGION_DESCRIPTOR.index -> builder.subRegion = deserializeSubRegionHighlightsDocument(deserializer)
                // A null index ends the object; any other unregistered key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs the builder's correction step before build, the same order the other readers use.
    builder.correctErrors()
    return builder.build()
}
