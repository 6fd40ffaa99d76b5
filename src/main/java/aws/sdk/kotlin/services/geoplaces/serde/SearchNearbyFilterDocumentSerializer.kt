/*
 * Writes a SearchNearbyFilter into a serializer the caller owns, as a JSON object with up to three
 * list members. BoundingBox is written as numbers, while IncludeCategories and IncludeCountries
 * are written as strings. The descriptors are rebuilt on every call and link each property to its
 * JSON key.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchNearbyFilterDocument(serializer: Serializer, input: SearchNearbyFilter) {
    val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BoundingBox"))
    val INCLUDECATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeCategories"))
    val INCLUDECOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeCountries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOUNDINGBOX_DESCRIPTOR)
        field(INCLUDECATEGORIES_DESCRIPTOR)
        field(INCLUDECOUNTRIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, but an empty list still writes an empty array.
        // Elements keep their list order, so a box of four doubles comes out as four numbers in
        // the same order.
        input.boundingBox?.let { listField(BOUNDINGBOX_DESCRIPTOR) { for (el0 in it) { serializeDouble(el0) } } }
        input.includeCategories?.let { listField(INCLUDECATEGORIES_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.includeCountries?.let { listField(INCLUDECOUNTRIES_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
    }
}
