/*
 * Writes a SearchTextFilter as a JSON object through the serializer passed in, so the object can
 * be nested inside a larger request body. Null properties are left out.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SearchTextFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSearchTextFilterDocument(serializer: Serializer, input: SearchTextFilter) {
    val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BoundingBox"))
    val CIRCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Circle"))
    val INCLUDECOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeCountries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOUNDINGBOX_DESCRIPTOR)
        field(CIRCLE_DESCRIPTOR)
        field(INCLUDECOUNTRIES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // BoundingBox and IncludeCountries are written as arrays in their list order, and an empty
        // list still produces an empty array.
        input.boundingBox?.let { listField(BOUNDINGBOX_DESCRIPTOR) { for (el0 in it) {
            serializeDouble(el0)
        } } }
        // The circle is handed to serializeFilterCircleDocument, which writes into this same
        // serializer.
        input.circle?.let { field(CIRCLE_DESCRIPTOR, it, ::serializeFilterCircleDocument) }
        input.includeCountries?.let { listField(INCLUDECOUNTRIES_DESCRIPTOR) { for (el0 in it) {
            serializeString(el0)
        } } }
    }.endStruct()
}
