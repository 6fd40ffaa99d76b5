/*
 * Reads one JSON object into an AutocompleteResultItem by registering a descriptor for each known
 * key, then pulling fields one at a time and routing each to the matching builder property. Nested
 * Address and Highlights objects go to their own document deserializers through the same
 * deserializer, so reading continues from the same stream position. Unknown keys are skipped. The
 * builder is corrected and built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteResultItem
import aws.sdk.kotlin.services.geoplaces.model.PlaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutocompleteResultItemDocument(deserializer: Deserializer): AutocompleteResultItem {
    val builder = AutocompleteResultItem.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val DISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Distance"))
    val HIGHLIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Highlights"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val PLACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceId"))
    val PLACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceType"))
    val POLITICALVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoliticalView"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    // Only fields registered here get an index that findNextFieldIndex can return. A key whose
    // descriptor is left out falls to skipValue, and its property stays unset.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(DISTANCE_DESCRIPTOR)
        field(HIGHLIGHTS_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(PLACEID_DESCRIPTOR)
        field(PLACETYPE_DESCRIPTOR)
        field(POLITICALVIEW_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the nested call consume the whole Address
                // object, so the next findNextFieldIndex starts after it.
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAddressDocument(deserializer)
                DISTANCE_DESCRIPTOR.index -> builder.distance = deserializeLong()
                HIGHLIGHTS_DESCRIPTOR.index -> builder.highlights = deserializeAutocompleteHighlightsDocument(deserializer)
                LANGUAGE_DESCRIPTOR.index -> builder.language = deserializeString()
                PLACEID_DESCRIPTOR.index -> builder.placeId = deserializeString()
                PLACETYPE_DESCRIPTOR.index -> builder.placeType = PlaceType.fromValue(deserializeString())
                POLITICALVIEW_DESCRIPTOR.index -> builder.politicalView = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                // A null index marks the end of the object and is the only way out of the loop. A
                // repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
