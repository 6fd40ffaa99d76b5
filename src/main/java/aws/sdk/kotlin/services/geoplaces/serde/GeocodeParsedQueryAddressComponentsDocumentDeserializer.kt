/*
 * Reads one JSON object into a GeocodeParsedQueryAddressComponents, where every one of its
 * thirteen known keys holds an array. A single builder is filled as the struct loop meets each
 * key, and each array is read element by element with the component deserializer that matches its
 * element type. Twelve keys take ParsedQueryComponent elements, while SecondaryAddressComponents
 * takes ParsedQuerySecondaryAddressComponent elements. Once the object ends, the builder's
 * correctErrors runs and then build produces the result, so the two must keep that order.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.GeocodeParsedQueryAddressComponents
import aws.sdk.kotlin.services.geoplaces.model.ParsedQueryComponent
import aws.sdk.kotlin.services.geoplaces.model.ParsedQuerySecondaryAddressComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Null list elements are consumed and left out of the resulting lists.
internal fun deserializeGeocodeParsedQueryAddressComponentsDocument(deserializer: Deserializer): GeocodeParsedQueryAddressComponents {
    // The builder is the only state shared by the branches below; a key that never appears leaves
    // its property unset rather than set to an empty list.
    val builder = GeocodeParsedQueryAddressComponents.Builder()
    // Each descriptor pairs a JSON key name with the List kind; the when branches below match on
    // these descriptors' index values, so a descriptor missing from OBJ_DESCRIPTOR would never be
    // matched.
    val ADDRESSNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AddressNumber"))
    val BLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Block"))
    val BUILDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Building"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Country"))
    val DISTRICT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("District"))
    val LOCALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Locality"))
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PostalCode"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Region"))
    val SECONDARYADDRESSCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecondaryAddressComponents"))
    val STREET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Street"))
    val SUBBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubBlock"))
    val SUBDISTRICT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubDistrict"))
    val SUBREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubRegion"))
    // Registers all thirteen field descriptors so findNextFieldIndex can map each incoming key
    // name to one of them; the key names must match the JSON spelling exactly, such as
    // "SubRegion".
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESSNUMBER_DESCRIPTOR)
        field(BLOCK_DESCRIPTOR)
        field(BUILDING_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(DISTRICT_DESCRIPTOR)
        field(LOCALITY_DESCRIPTOR)
        field(POSTALCODE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SECONDARYADDRESSCOMPONENTS_DESCRIPTOR)
        field(STREET_DESCRIPTOR)
        field(SUBBLOCK_DESCRIPTOR)
        field(SUBDISTRICT_DESCRIPTOR)
        field(SUBREGION_DESCRIPTOR)
    }
    // Everything inside this block reads fields of the one object being parsed, and
    // builder.correctErrors() also runs inside it, after the field loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, so the loop keeps asking for the next field until
        // findNextFieldIndex reports the end of the object.
        loop@while (true) {
            // The returned index decides which builder property the following array is stored in;
            // null means no fields are left.
            when (findNextFieldIndex()) {
                ADDRESSNUMBER_DESCRIPTOR.index -> {
                    // A new list is made each time the key is met, so if a key is repeated in the
                    // JSON, the later array replaces the earlier one when it is assigned to the
                    // builder.
                    val col0 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(ADDRESSNUMBER_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue checks whether the element is non-null; deserializeNull
                            // must still consume a null token before continue, or the reader would
                            // stay stuck on that element.
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array ends up as an empty list here, unlike an absent key,
                    // which leaves addressNumber unset.
                    builder.addressNumber = col0
                }
                BLOCK_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(BLOCK_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // The same per-element pattern repeats in every branch: for example,
                            // [{…}, null, {…}] gives a list of two components in their original
                            // order.
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col1.add(el0)
                        }
                    }
                    builder.block = col1
                }
                BUILDING_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(BUILDING_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col2.add(el0)
                        }
                    }
                    builder.building = col2
                }
                COUNTRY_DESCRIPTOR.index -> {
                    val col3 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(COUNTRY_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col3.add(el0)
                        }
                    }
                    builder.country = col3
                }
                DISTRICT_DESCRIPTOR.index -> {
                    val col4 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(DISTRICT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col4.add(el0)
                        }
                    }
                    builder.district = col4
                }
                LOCALITY_DESCRIPTOR.index -> {
                    val col5 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(LOCALITY_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col5.add(el0)
                        }
                    }
                    builder.locality = col5
                }
                POSTALCODE_DESCRIPTOR.index -> {
                    val col6 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(POSTALCODE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col6.add(el0)
                        }
                    }
                    builder.postalCode = col6
                }
                REGION_DESCRIPTOR.index -> {
                    val col7 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(REGION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col7.add(el0)
                        }
                    }
                    builder.region = col7
                }
                // This is the only branch whose elements differ in type, so it needs its own list
                // type and calls deserializeParsedQuerySecondaryAddressComponentDocument instead
                // of the shared component reader.
                SECONDARYADDRESSCOMPONENTS_DESCRIPTOR.index -> {
                    val col8 = mutableListOf<ParsedQuerySecondaryAddressComponent>()
                    deserializer.deserializeList(SECONDARYADDRESSCOMPONENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Nulls are dropped here too, so a secondary-component array of only
                            // nulls yields an empty list, not an unset property.
                            val el0 = if (nextHasValue()) deserializeParsedQuerySecondaryAddressComponentDocument(deserializer) else { deserializeNull(); continue }
                            col8.add(el0)
                        }
                    }
                    builder.secondaryAddressComponents = col8
                }
                // Street works like the other ParsedQueryComponent branches; for
                // {"Street":[{…},{…}]}, builder.street receives two elements.
                STREET_DESCRIPTOR.index -> {
                    val col9 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(STREET_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col9.add(el0)
                        }
                    }
                    builder.street = col9
                }
                SUBBLOCK_DESCRIPTOR.index -> {
                    val col10 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(SUBBLOCK_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col10.add(el0)
                        }
                    }
                    builder.subBlock = col10
                }
                SUBDISTRICT_DESCRIPTOR.index -> {
                    val col11 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(SUBDISTRICT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col11.add(el0)
                        }
                    }
                    builder.subDistrict = col11
                }
                // SubRegion is the last registered field; adding a new key needs a descriptor, a
                // field() entry in OBJ_DESCRIPTOR and a branch like this one.
                SUBREGION_DESCRIPTOR.index -> {
                    val col12 = mutableListOf<ParsedQueryComponent>()
                    deserializer.deserializeList(SUBREGION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeParsedQueryComponentDocument(deserializer) else { deserializeNull(); continue }
                            col12.add(el0)
                        }
                    }
                    builder.subRegion = col12
                }
                // Null ends the loop; any other index, such as one for a key not listed above,
                // falls to skipValue, so unknown keys and their values are read past and discarded
                // without an error.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs only after every key has been read, so it sees the final state of all thirteen
        // properties before build.
        builder.correctErrors()
    }
    
    // Example: {"Country":[{…}],"Extra":1} returns an object with a one-element country list, and
    // the other twelve properties are left as the builder had them.
    return builder.build()
}
