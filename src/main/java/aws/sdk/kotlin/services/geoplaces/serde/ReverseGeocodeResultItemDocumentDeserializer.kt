/*
 * Reads one JSON object for a reverse-geocode result item from a smithy Deserializer and returns a
 * built ReverseGeocodeResultItem. Field descriptors, each pairing a JSON key with its value kind,
 * are registered in one object descriptor. deserializeStruct then walks the object's keys, and
 * findNextFieldIndex maps each key to a descriptor index that picks which builder property gets
 * the value. Nested objects and list elements go to per-type document functions that share the
 * same deserializer, so they read from the same stream in place. Once the object ends, the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.PlaceType
import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeResultItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Expects the deserializer to be positioned at the start of the item's object; any key missing
 * from the input leaves the matching builder property unset.
 */
fun deserializeReverseGeocodeResultItemDocument(deserializer: Deserializer): ReverseGeocodeResultItem {
    val builder = ReverseGeocodeResultItem.Builder()
    // The descriptors are local values created on every call; JsonSerialName is the exact JSON key
    // matched, case included, and SerialKind states the kind of value expected under it.
    val ACCESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("AccessPoints"))
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Address"))
    val ADDRESSNUMBERCORRECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("AddressNumberCorrected"))
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Categories"))
    val DISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Distance"))
    val FOODTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("FoodTypes"))
    val INTERSECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Intersections"))
    val MAPVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("MapView"))
    val PLACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("PlaceId"))
    val PLACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("PlaceType"))
    val POLITICALVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("PoliticalView"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Position"))
    val POSTALCODEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("PostalCodeDetails"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TimeZone"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Title"))
    // findNextFieldIndex below returns the index of whichever registered descriptor matches the
    // current key, and each when branch compares against those same indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTS_DESCRIPTOR)
        field(ADDRESS_DESCRIPTOR)
        field(ADDRESSNUMBERCORRECTED_DESCRIPTOR)
        field(CATEGORIES_DESCRIPTOR)
        field(DISTANCE_DESCRIPTOR)
        field(FOODTYPES_DESCRIPTOR)
        field(INTERSECTIONS_DESCRIPTOR)
        field(MAPVIEW_DESCRIPTOR)
        field(PLACEID_DESCRIPTOR)
        field(PLACETYPE_DESCRIPTOR)
        field(POLITICALVIEW_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(POSTALCODEDETAILS_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    // Every branch assigns a builder property, so a repeated key overwrites the earlier one:
    // {"Distance":12,"Distance":5} yields distance 5.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each list branch works the same way: a JSON null element is consumed with
                // deserializeNull and then dropped. [a, null, b] becomes a two-element list, and
                // [] becomes an empty list rather than null.
                ACCESSPOINTS_DESCRIPTOR.index -> builder.accessPoints = deserializeList(ACCESSPOINTS_DESCRIPTOR)  {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.geoplaces.model.AccessPoint>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Passing the outer deserializer lets the nested reader consume this
                            // element's whole object before the loop checks for the next element.
                            deserializeAccessPointDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el0?.let { col0.add(it) }
                    }
                    col0
                }
                // Address is a single nested object, read in place by its own document function.
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAddressDocument(deserializer)
                ADDRESSNUMBERCORRECTED_DESCRIPTOR.index -> builder.addressNumberCorrected = deserializeBoolean()
                CATEGORIES_DESCRIPTOR.index -> builder.categories = deserializeList(CATEGORIES_DESCRIPTOR)  {
                    val col1 = mutableListOf<aws.sdk.kotlin.services.geoplaces.model.Category>()
                    while(hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeCategoryDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el1?.let { col1.add(it) }
                    }
                    col1
                }
                // Distance is read as a Long, so it holds a whole number with no fractional part.
                DISTANCE_DESCRIPTOR.index -> builder.distance = deserializeLong()
                FOODTYPES_DESCRIPTOR.index -> builder.foodTypes = deserializeList(FOODTYPES_DESCRIPTOR)  {
                    val col2 = mutableListOf<aws.sdk.kotlin.services.geoplaces.model.FoodType>()
                    while(hasNextElement()) {
                        val el2 = if (nextHasValue()) {
                            deserializeFoodTypeDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el2?.let { col2.add(it) }
                    }
                    col2
                }
                INTERSECTIONS_DESCRIPTOR.index -> builder.intersections = deserializeList(INTERSECTIONS_DESCRIPTOR)  {
                    val col3 = mutableListOf<aws.sdk.kotlin.services.geoplaces.model.Intersection>()
                    while(hasNextElement()) {
                        val el3 = if (nextHasValue()) {
                            deserializeIntersectionDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el3?.let { col3.add(it) }
                    }
                    col3
                }
                // Dropping null elements shifts later values down: [1.5, null, 2.5] is stored as
                // [1.5, 2.5], so index 1 then holds the third input value.
                MAPVIEW_DESCRIPTOR.index -> builder.mapView = deserializeList(MAPVIEW_DESCRIPTOR)  {
                    val col4 = mutableListOf<kotlin.Double>()
                    while(hasNextElement()) {
                        val el4 = if (nextHasValue()) {
                            deserializeDouble()
                        } else {
                            deserializeNull()
                            null
                        }
                        el4?.let { col4.add(it) }
                    }
                    col4
                }
                PLACEID_DESCRIPTOR.index -> builder.placeId = deserializeString()
                // The key's string goes through PlaceType.fromValue; if deserializeString yields
                // null, the let block is skipped and placeType is set to null.
                PLACETYPE_DESCRIPTOR.index -> builder.placeType = deserializeString()?.let { PlaceType.fromValue(it) }
                POLITICALVIEW_DESCRIPTOR.index -> builder.politicalView = deserializeString()
                // Position follows the same null-dropping rule as MapView, so a null coordinate
                // shortens the list instead of leaving a gap.
                POSITION_DESCRIPTOR.index -> builder.position = deserializeList(POSITION_DESCRIPTOR)  {
                    val col5 = mutableListOf<kotlin.Double>()
                    while(hasNextElement()) {
                        val el5 = if (nextHasValue()) {
                            deserializeDouble()
                        } else {
                            deserializeNull()
                            null
                        }
                        el5?.let { col5.add(it) }
                    }
                    col5
                }
                // Postal code details are objects, each read by its own document function in the
                // same way as the other object lists.
                POSTALCODEDETAILS_DESCRIPTOR.index -> builder.postalCodeDetails = deserializeList(POSTALCODEDETAILS_DESCRIPTOR)  {
                    val col6 = mutableListOf<aws.sdk.kotlin.services.geoplaces.model.PostalCodeDetails>()
                    while(hasNextElement()) {
                        val el6 = if (nextHasValue()) {
                            deserializePostalCodeDetailsDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el6?.let { col6.add(it) }
                    }
                    col6
                }
                // TimeZone is a nested object read in place, like Address.
                TIMEZONE_DESCRIPTOR.index -> builder.timeZone = deserializeTimeZoneDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                // A null index means the object has no more keys; the label makes the break leave
                // the while loop and not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read, so it sees the builder's final state, and build is
    // then called on the corrected builder.
    builder.correctErrors()
    return builder.build()
}
