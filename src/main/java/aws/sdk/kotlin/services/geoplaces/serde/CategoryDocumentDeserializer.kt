/*
 * Reads a Category from a JSON object whose Id, LocalizedName and Name are strings and whose
 * Primary is a boolean. Each key is routed by the index its descriptor has in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Category
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCategoryDocument(deserializer: Deserializer): Category {
    val builder = Category.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LOCALIZEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalizedName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Primary is the only non-string field, and it is read with deserializeBoolean instead of
    // deserializeString.
    val PRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Primary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(LOCALIZEDNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCALIZEDNAME_DESCRIPTOR.index -> builder.localizedName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIMARY_DESCRIPTOR.index -> builder.primary = deserializeBoolean()
                // Null ends the loop. Unknown keys go to skipValue, which consumes their value, so
                // one unexpected field does not stop the rest of the object from being read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only once the whole object has been consumed, so it works on the final set of fields.
    builder.correctErrors()
    return builder.build()
}
