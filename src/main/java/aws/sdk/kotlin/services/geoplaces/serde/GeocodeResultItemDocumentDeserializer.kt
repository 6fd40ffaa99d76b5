/*
 * Decodes one GeocodeResultItem JSON object from a Deserializer into a GeocodeResultItem builder,
 * then builds the result. Each JSON member name is paired with an expected shape through a field
 * descriptor, and all descriptors are grouped into one object descriptor that drives
 * deserializeStruct. Members are read one at a time in the order they appear in the input and
 * dispatched by field index. Scalars are read inline, nested objects go to sibling document
 * deserializers that share the same deserializer, and lists are built element by element. Unknown
 * members are skipped, and builder.correctErrors runs after the last member and before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AccessPoint
import aws.sdk.kotlin.services.geoplaces.model.Category
import aws.sdk.kotlin.services.geoplaces.model.FoodType
import aws.sdk.kotlin.services.geoplaces.model.GeocodeResultItem
import aws.sdk.kotlin.services.geoplaces.model.Intersection
import aws.sdk.kotlin.services.geoplaces.model.PlaceType
import aws.sdk.kotlin.services.geoplaces.model.PostalCodeDetails
import aws.sdk.kotlin.services.geoplaces.model.RelatedPlace
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Every descriptor is created fresh on each call, so calls share no state beyond the passed
 * deserializer, which must be positioned at the start of a GeocodeResultItem object.
 */
fun deserializeGeocodeResultItemDocument(deserializer: Deserializer): GeocodeResultItem {
    val builder = GeocodeResultItem.Builder()
    // The string in JsonSerialName must equal the JSON member name exactly, since that is how an
    // incoming member is matched to this branch. The SerialKind gives the shape the value is read
    // as.
    val ACCESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessPoints"))
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val ADDRESSNUMBERCORRECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AddressNumberCorrected"))
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Categories"))
    val DISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Distance"))
    val FOODTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FoodTypes"))
    val INTERSECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Intersections"))
    val MAINADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MainAddress"))
    val MAPVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MapView"))
    val MATCHSCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MatchScores"))
    val PARSEDQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParsedQuery"))
    val PLACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceId"))
    val PLACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceType"))
    val POLITICALVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoliticalView"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val POSTALCODEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PostalCodeDetails"))
    val SECONDARYADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecondaryAddresses"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeZone"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))

    // Only descriptors registered here can be reported by findNextFieldIndex, so a descriptor left
    // out of this block would never match its branch and its member would fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTS_DESCRIPTOR)
        field(ADDRESS_DESCRIPTOR)
        field(ADDRESSNUMBERCORRECTED_DESCRIPTOR)
        field(CATEGORIES_DESCRIPTOR)
        field(DISTANCE_DESCRIPTOR)
        field(FOODTYPES_DESCRIPTOR)
        field(INTERSECTIONS_DESCRIPTOR)
        field(MAINADDRESS_DESCRIPTOR)
        field(MAPVIEW_DESCRIPTOR)
        field(MATCHSCORES_DESCRIPTOR)
        field(PARSEDQUERY_DESCRIPTOR)
        field(PLACEID_DESCRIPTOR)
        field(PLACETYPE_DESCRIPTOR)
        field(POLITICALVIEW_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(POSTALCODEDETAILS_DESCRIPTOR)
        field(SECONDARYADDRESSES_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    // The lambda runs with deserializeStruct's field iterator as receiver, which supplies
    // findNextFieldIndex, deserializeList, deserializeString and the other readers used below.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members are handled in input order, not descriptor order. If a member appears twice,
            // the later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                // Each list follows the same pattern: hasNextElement advances through the array,
                // and nextHasValue separates real elements from JSON nulls. A null is consumed
                // with deserializeNull and dropped by continue, so an input of [a, null, b] yields
                // a two-element list. An empty array yields an empty list rather than leaving the
                // field unset.
                ACCESSPOINTS_DESCRIPTOR.index -> builder.accessPoints = deserializeList(ACCESSPOINTS_DESCRIPTOR) {
                val col0 = mutableListOf<AccessPoint>()
                while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // The nested reader is given the same deserializer, so it continues
                            // from the current position in the input and leaves it after the
                            // element.
                            deserializeAccessPointDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                        col0
                    }
                // A single nested object is read directly, with no null check like the one used
                // for list elements.
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAddressDocument(deserializer)
                ADDRESSNUMBERCORRECTED_DESCRIPTOR.index -> builder.addressNumberCorrected = deserializeBoolean()
                CATEGORIES_DESCRIPTOR.index -> builder.categories = deserializeList(CATEGORIES_DESCRIPTOR) {
                val col0 = mutableListOf<Category>()
                while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeCategoryDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                        col0
                    }
                // Distance is read as a Long, so an input with a fractional or out-of-range value
                // does not fit this reader.
                DISTANCE_DESCRIPTOR.index -> builder.distance = deserializeLong()
                FOODTYPES_DESCRIPTOR.index -> builder.foodTypes = deserializeList(FOODTYPES_DESCRIPTOR) {
                val col0 = mutableListOf<FoodType>()
                while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeFoodTypeDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                        col0
                    }
                INTERSECTIONS_DESCRIPTOR.index -> builder.intersections = deserializeList(INTERSECTIONS_DESCRIPTOR) {
                val col0 = mutableListOf<Intersection>()
                while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeIntersectionDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                        col0
                    }
                // MainAddress is read with the RelatedPlace reader, the same one used for each
                // SecondaryAddresses element below.
                MAINADDRESS_DESCRIPTOR.index -> builder.mainAddress = deserializeRelatedPlaceDocument(deserializer)
                // MapView is a flat list of doubles. Because null entries are dropped, an array
                // such as [1.0, null, 2.0, 3.0, 4.0] gives four numbers, and the positions of
                // later values shift.
                MAPVIEW_DESCRIPTOR.index -> builder.mapView = deserializeList(MAPVIEW_DESCRIPTOR) {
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
                MATCHSCORES_DESCRIPTOR.index -> builder.matchScores = deserializeMatchScoreDetailsDocument(deserializer)
                PARSEDQUERY_DESCRIPTOR.index -> builder.parsedQuery = deserializeGeocodeParsedQueryDocument(deserializer)
                PLACEID_DESCRIPTOR.index -> builder.placeId = deserializeString()
                // The raw string is converted through PlaceType.fromValue instead of being stored
                // as text.
                PLACETYPE_DESCRIPTOR.index -> builder.placeType = PlaceType.fromValue(deserializeString())
                POLITICALVIEW_DESCRIPTOR.index -> builder.politicalView = deserializeString()
                // Position is read the same way as MapView. It is a list of doubles with nulls
                // dropped, so its length can differ from the input array.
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
                // Elements are PostalCodeDetails objects, each decoded by its own document reader.
                POSTALCODEDETAILS_DESCRIPTOR.index -> builder.postalCodeDetails = deserializeList(POSTALCODEDETAILS_DESCRIPTOR) {
                val col0 = mutableListOf<PostalCodeDetails>()
                while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePostalCodeDetailsDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                        col0
                    }
                // SecondaryAddresses reuses the RelatedPlace reader for each element, like
                // MainAddress.
                SECONDARYADDRESSES_DESCRIPTOR.index -> builder.secondaryAddresses = deserializeList(SECONDARYADDRESSES_DESCRIPTOR) {
                val col0 = mutableListOf<RelatedPlace>()
                while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRelatedPlaceDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                        col0
                    }
                TIMEZONE_DESCRIPTOR.index -> builder.timeZone = deserializeTimeZoneDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                // A null index means the object has no more members. Breaking the labelled loop
                // ends the while (true), which a plain break inside when would also do but less
                // explicitly.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs once, after every member has been read, so it sees the builder's
        // final state before build.
        builder.correctErrors()
    }

    // build runs after deserializeStruct has consumed the whole object. Members absent from the
    // input keep the builder's initial values.
    return builder.build()
}
