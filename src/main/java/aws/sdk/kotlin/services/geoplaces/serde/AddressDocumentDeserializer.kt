/*
 * Reads one JSON address object into an Address, field by field. Each descriptor pairs a builder
 * field with its JSON key and kind. The struct loop asks for the next field's index and routes it
 * to a scalar read, to a nested document reader for Country, Region and SubRegion, or to a list
 * loop for Intersection, SecondaryAddressComponents and StreetComponents. Nested readers get the
 * same deserializer, so they read the nested object from the current position. After the loop, the
 * builder's correctErrors runs and then build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Address
import aws.sdk.kotlin.services.geoplaces.model.SecondaryAddressComponent
import aws.sdk.kotlin.services.geoplaces.model.StreetComponents
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAddressDocument(deserializer: Deserializer): Address {
    val builder = Address.Builder()
    // Descriptors are created on every call. Each JsonSerialName string must match the payload key
    // exactly; a key that matches none of them goes to skipValue and leaves its field null.
    val ADDRESSNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AddressNumber"))
    val BLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Block"))
    val BUILDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Building"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Country"))
    val DISTRICT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("District"))
    val INTERSECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Intersection"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Label"))
    val LOCALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Locality"))
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostalCode"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Region"))
    val SECONDARYADDRESSCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecondaryAddressComponents"))
    val STREET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Street"))
    val STREETCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StreetComponents"))
    val SUBBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubBlock"))
    val SUBDISTRICT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubDistrict"))
    val SUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubRegion"))
    // findNextFieldIndex can only return the index of a field registered in this block, so a
    // descriptor declared above but not added here would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESSNUMBER_DESCRIPTOR)
        field(BLOCK_DESCRIPTOR)
        field(BUILDING_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(DISTRICT_DESCRIPTOR)
        field(INTERSECTION_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(LOCALITY_DESCRIPTOR)
        field(POSTALCODE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SECONDARYADDRESSCOMPONENTS_DESCRIPTOR)
        field(STREET_DESCRIPTOR)
        field(STREETCOMPONENTS_DESCRIPTOR)
        field(SUBBLOCK_DESCRIPTOR)
        field(SUBDISTRICT_DESCRIPTOR)
        field(SUBREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. Each branch assigns one builder field, so a key
            // repeated in the payload overwrites the earlier value.
            when (findNextFieldIndex()) {
                ADDRESSNUMBER_DESCRIPTOR.index -> builder.addressNumber = deserializeString()
                BLOCK_DESCRIPTOR.index -> builder.block = deserializeString()
                BUILDING_DESCRIPTOR.index -> builder.building = deserializeString()
                // Hands the nested Country object to its own reader, using the same deserializer
                // so the nested object is read from the current position.
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeCountryDocument(deserializer)
                DISTRICT_DESCRIPTOR.index -> builder.district = deserializeString()
                INTERSECTION_DESCRIPTOR.index -> builder.intersection = deserializeList(INTERSECTION_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            // Null entries are consumed and dropped, so ["A St", null, "B Ave"]
                            // becomes a two-element list. An empty array gives an empty list,
                            // while a missing key leaves the field null.
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                LOCALITY_DESCRIPTOR.index -> builder.locality = deserializeString()
                POSTALCODE_DESCRIPTOR.index -> builder.postalCode = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeRegionDocument(deserializer)
                // Uses the same drop-null loop, but each present element is a nested object read
                // by its own document reader.
                SECONDARYADDRESSCOMPONENTS_DESCRIPTOR.index -> builder.secondaryAddressComponents = deserializeList(SECONDARYADDRESSCOMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<SecondaryAddressComponent>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeSecondaryAddressComponentDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                STREET_DESCRIPTOR.index -> builder.street = deserializeString()
                // Each non-null element of the StreetComponents array becomes one StreetComponents
                // through its reader; null entries are skipped as above.
                STREETCOMPONENTS_DESCRIPTOR.index -> builder.streetComponents = deserializeList(STREETCOMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<StreetComponents>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeStreetComponentsDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SUBBLOCK_DESCRIPTOR.index -> builder.subBlock = deserializeString()
                SUBDISTRICT_DESCRIPTOR.index -> builder.subDistrict = deserializeString()
                SUBREGION_DESCRIPTOR.index -> builder.subRegion = deserializeSubRegionDocument(deserializer)
                // A null from findNextFieldIndex marks the end of the object and leaves the loop;
                // unregistered keys go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build so the builder can set any defaults it defines before build
    // checks the fields.
    builder.correctErrors()
    return builder.build()
}
