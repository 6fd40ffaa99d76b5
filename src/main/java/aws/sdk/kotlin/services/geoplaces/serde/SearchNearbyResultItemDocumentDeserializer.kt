/*
 * Reads one SearchNearby result item from a deserializer already positioned on that object; the
 * SearchNearby body parser calls it once for each non-null array element. Ten JSON keys map onto
 * builder properties. Nested objects such as Address, Contacts and each business chain, category
 * or food type go to their own document deserializers, which share the same deserializer. That
 * sharing means the stream has moved past each nested value before the loop looks for the next
 * key. correctErrors runs only after the whole object has been read.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.BusinessChain
import aws.sdk.kotlin.services.geoplaces.model.Category
import aws.sdk.kotlin.services.geoplaces.model.FoodType
import aws.sdk.kotlin.services.geoplaces.model.PlaceType
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyResultItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSearchNearbyResultItemDocument(deserializer: Deserializer): SearchNearbyResultItem {
    val builder = SearchNearbyResultItem.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val BUSINESSCHAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BusinessChains"))
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Categories"))
    val CONTACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Contacts"))
    val DISTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Distance"))
    val FOODTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FoodTypes"))
    val PLACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceId"))
    val PLACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlaceType"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(BUSINESSCHAINS_DESCRIPTOR)
        field(CATEGORIES_DESCRIPTOR)
        field(CONTACTS_DESCRIPTOR)
        field(DISTANCE_DESCRIPTOR)
        field(FOODTYPES_DESCRIPTOR)
        field(PLACEID_DESCRIPTOR)
        field(PLACETYPE_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop lets the null case break out and still reach correctErrors and build
        // below. Keys may arrive in any order, and unrecognized keys are skipped whole.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed to the nested reader so that it consumes the
                // whole Address object, braces included.
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeAddressDocument(deserializer)
                // Each list property is assigned, not appended to, so if a key repeats, the later
                // array replaces the earlier one.
                BUSINESSCHAINS_DESCRIPTOR.index -> builder.businessChains = deserializeList(BUSINESSCHAINS_DESCRIPTOR) {
                    val col0 = mutableListOf<BusinessChain>()
                    while (hasNextElement()) {
                        // Null entries are consumed with deserializeNull and then skipped by
                        // continue, so they never reach col0.
                        val el0 = if (nextHasValue()) {
                            deserializeBusinessChainDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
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
                CONTACTS_DESCRIPTOR.index -> builder.contacts = deserializeContactsDocument(deserializer)
                // Distance is read as a whole number; the reverse-geocode test expects values such
                // as 168L and 217L.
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
                PLACEID_DESCRIPTOR.index -> builder.placeId = deserializeString()
                // The raw string passes through PlaceType.fromValue, so the builder holds the enum
                // type rather than text.
                PLACETYPE_DESCRIPTOR.index -> builder.placeType = PlaceType.fromValue(deserializeString())
                // Position arrives as a JSON array of numbers, not as an object. Nulls are dropped
                // here as in the other lists, so [x, null] yields a one-element list.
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
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop so that it sees every field the object contained.
    builder.correctErrors()
    return builder.build()
}
