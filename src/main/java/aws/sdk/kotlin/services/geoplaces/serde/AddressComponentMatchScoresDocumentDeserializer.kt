/*
 * Reads one JSON object of per-component match scores into an AddressComponentMatchScores value.
 * Each JSON key gets a field descriptor, and all of them are registered in one object descriptor.
 * The struct walk then matches each incoming field by descriptor index and stores a double, or a
 * list of values, on a shared builder. Elements of the secondary-components list are read by
 * deserializeSecondaryAddressComponentMatchScoreDocument. The builder gets correctErrors and then
 * build once the object is fully consumed.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AddressComponentMatchScores
import aws.sdk.kotlin.services.geoplaces.model.SecondaryAddressComponentMatchScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the object, since deserializeStruct consumes
 * it from there to its end.
 */
fun deserializeAddressComponentMatchScoresDocument(deserializer: Deserializer): AddressComponentMatchScores {
    val builder = AddressComponentMatchScores.Builder()
    // Descriptors are rebuilt on every call; the when below matches on their index values, so a
    // descriptor must also be registered in OBJ_DESCRIPTOR to be matched.
    val ADDRESSNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("AddressNumber"))
val BLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Block"))
val BUILDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Building"))
val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Country"))
val DISTRICT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("District"))
// Intersection and SecondaryAddressComponents are the only list-kind fields; every other field is
// read as a single double.
val INTERSECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Intersection"))
val LOCALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Locality"))
val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("PostalCode"))
val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Region"))
val SECONDARYADDRESSCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecondaryAddressComponents"))
val SUBBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SubBlock"))
val SUBDISTRICT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SubDistrict"))
val SUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SubRegion"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ADDRESSNUMBER_DESCRIPTOR)
    field(BLOCK_DESCRIPTOR)
    field(BUILDING_DESCRIPTOR)
    field(COUNTRY_DESCRIPTOR)
    field(DISTRICT_DESCRIPTOR)
    field(INTERSECTION_DESCRIPTOR)
    field(LOCALITY_DESCRIPTOR)
    field(POSTALCODE_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(SECONDARYADDRESSCOMPONENTS_DESCRIPTOR)
    field(SUBBLOCK_DESCRIPTOR)
    field(SUBDISTRICT_DESCRIPTOR)
    field(SUBREGION_DESCRIPTOR)
}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Keys are handled in whatever order the input gives them; a key with no descriptor
            // falls to the else branch and its value is skipped.
            when (findNextFieldIndex()) {
                ADDRESSNUMBER_DESCRIPTOR.index -> builder.addressNumber = deserializeDouble()
                BLOCK_DESCRIPTOR.index -> builder.block = deserializeDouble()
                BUILDING_DESCRIPTOR.index -> builder.building = deserializeDouble()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeDouble()
                DISTRICT_DESCRIPTOR.index -> builder.district = deserializeDouble()
                INTERSECTION_DESCRIPTOR.index -> builder.intersection = deserializeList(INTERSECTION_DESCRIPTOR) {
                    // A fresh list is built per occurrence, so a repeated Intersection key
                    // replaces the earlier list rather than extending it.
                    val col0 = mutableListOf<kotlin.Double>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDouble()
                        } else {
                            deserializeNull()
                            // The continue skips the add, so null elements are dropped: [0.9,
                            // null, 0.7] yields [0.9, 0.7].
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LOCALITY_DESCRIPTOR.index -> builder.locality = deserializeDouble()
                POSTALCODE_DESCRIPTOR.index -> builder.postalCode = deserializeDouble()
                REGION_DESCRIPTOR.index -> builder.region = deserializeDouble()
                SECONDARYADDRESSCOMPONENTS_DESCRIPTOR.index -> builder.secondaryAddressComponents = deserializeList(SECONDARYADDRESSCOMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<SecondaryAddressComponentMatchScore>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Each non-null element is a nested object, read through the same
                            // deserializer that is consuming this list.
                            deserializeSecondaryAddressComponentMatchScoreDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SUBBLOCK_DESCRIPTOR.index -> builder.subBlock = deserializeDouble()
                SUBDISTRICT_DESCRIPTOR.index -> builder.subDistrict = deserializeDouble()
                SUBREGION_DESCRIPTOR.index -> builder.subRegion = deserializeDouble()
                // A null index means the object has no more fields, which ends the walk.
                null -> break@loop
                else -> skipValue()
            }
        }

        // Runs inside the struct block, after every present field has been read and before the
        // builder is built.
        builder.correctErrors()
    }

    // Fields absent from the input are never assigned on the builder.
    return builder.build()
}
