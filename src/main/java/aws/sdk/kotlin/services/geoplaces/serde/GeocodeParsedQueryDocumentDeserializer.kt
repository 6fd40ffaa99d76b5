/*
 * Builds a GeocodeParsedQuery from the JSON object at the deserializer's current position.
 * "Address" goes to deserializeGeocodeParsedQueryAddressComponentsDocument, and "Title" becomes a
 * list of ParsedQueryComponent values, each read by deserializeParsedQueryComponentDocument. Keys
 * outside the descriptor are skipped.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.GeocodeParsedQuery
import aws.sdk.kotlin.services.geoplaces.model.ParsedQueryComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGeocodeParsedQueryDocument(deserializer: Deserializer): GeocodeParsedQuery {
    val builder = GeocodeParsedQuery.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    // Keys are handled in arrival order. The labelled loop breaks only when findNextFieldIndex
    // returns null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeGeocodeParsedQueryAddressComponentsDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeList(TITLE_DESCRIPTOR) {
                    val col0 = mutableListOf<ParsedQueryComponent>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and dropped, so a Title array of three
                        // entries with one null yields two components.
                        val el0 = if (nextHasValue()) {
                            deserializeParsedQueryComponentDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, so the returned value reflects any repairs it makes
    // to members absent from the JSON.
    builder.correctErrors()
    return builder.build()
}
