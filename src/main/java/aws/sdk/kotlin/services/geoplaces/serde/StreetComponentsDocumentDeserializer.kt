/*
 * Reads one JSON object into a StreetComponents through a builder. It declares one string
 * descriptor per expected key, registers them in OBJ_DESCRIPTOR, and then loops over whatever
 * fields the deserializer reports, in any order. Every recognized value is read as a string, and
 * only TypePlacement is converted into another type.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.StreetComponents
import aws.sdk.kotlin.services.geoplaces.model.TypePlacement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStreetComponentsDocument(deserializer: Deserializer): StreetComponents {
    val builder = StreetComponents.Builder()
    val BASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseName"))
    val DIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Direction"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Suffix"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val TYPEPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypePlacement"))
    val TYPESEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeSeparator"))
    // Registering a descriptor here gives it the index that findNextFieldIndex reports, so a
    // descriptor left out of this block would never match its branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASENAME_DESCRIPTOR)
        field(DIRECTION_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(SUFFIX_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPEPLACEMENT_DESCRIPTOR)
        field(TYPESEPARATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each branch assigns a builder property, so a key that appears twice keeps its last value
        // and a missing key leaves its property unset.
        loop@while(true) {
            when(findNextFieldIndex()) {
                BASENAME_DESCRIPTOR.index -> builder.baseName = deserializeString()
                DIRECTION_DESCRIPTOR.index -> builder.direction = deserializeString()
                LANGUAGE_DESCRIPTOR.index -> builder.language = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                SUFFIX_DESCRIPTOR.index -> builder.suffix = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // The string goes through TypePlacement.fromValue, so this member holds a
                // TypePlacement and not the raw text.
                TYPEPLACEMENT_DESCRIPTOR.index -> builder.typePlacement = TypePlacement.fromValue(deserializeString())
                TYPESEPARATOR_DESCRIPTOR.index -> builder.typeSeparator = deserializeString()
                // A null index means the object has no fields left, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}
