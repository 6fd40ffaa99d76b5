/*
 * Reads one JSON object into a FoodType. Id and LocalizedName are read as strings and Primary as a
 * boolean. Fields may come in any order, unknown keys are skipped, and correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.FoodType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFoodTypeDocument(deserializer: Deserializer): FoodType {
    val builder = FoodType.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LOCALIZEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalizedName"))
    val PRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Primary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(LOCALIZEDNAME_DESCRIPTOR)
        field(PRIMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, meaning the object's fields are
        // used up.
        loop@while (true) {
            // For an unrecognised key, skipValue discards its whole value, nested content
            // included, so the scan stays aligned on the next key.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCALIZEDNAME_DESCRIPTOR.index -> builder.localizedName = deserializeString()
                PRIMARY_DESCRIPTOR.index -> builder.primary = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
