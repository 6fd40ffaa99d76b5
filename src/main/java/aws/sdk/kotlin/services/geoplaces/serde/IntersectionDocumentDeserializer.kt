/*
 * Builds an Intersection from the current JSON object. "Address" is delegated to
 * deserializeAddressDocument, "Distance" is read as a Long, "PlaceId" and "Title" are read as
 * strings, and "Position" is read as a list of doubles. Keys outside the descriptor are skipped,
 * and the loop ends when the object has no more keys.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Intersection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIntersectionDocument(deserializer: Deserializer): Intersection {
    val builder = Intersection.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val DISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Distance"))
    val PLACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceId"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(DISTANCE_DESCRIPTOR)
        field(PLACEID_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAddressDocument(deserializer)
                // Distance is stored as a Long, so this member holds a whole number.
                DISTANCE_DESCRIPTOR.index -> builder.distance = deserializeLong()
                PLACEID_DESCRIPTOR.index -> builder.placeId = deserializeString()
                // Position takes as many numbers as the array holds, and no length is enforced
                // here. For example, [12.5, null, 41.9] yields [12.5, 41.9], because null entries
                // are consumed and dropped.
                POSITION_DESCRIPTOR.index -> builder.position = deserializeList(POSITION_DESCRIPTOR) {
                    val col0 = mutableListOf<Double>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDouble()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Title here is a plain string, unlike the list-typed Title read by the
                // parsed-query and highlight readers.
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so any repair of missing members happens before the value
    // is constructed.
    builder.correctErrors()
    return builder.build()
}
