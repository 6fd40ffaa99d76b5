/*
 * Reads a time zone object with Name, Offset and OffsetSeconds members into TimeZone, skipping any
 * other key.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.TimeZone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimeZoneDocument(deserializer: Deserializer): TimeZone {
    val builder = TimeZone.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Offset"))
    val OFFSETSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OffsetSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
        field(OFFSETSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeString()
                // Offset stays text while OffsetSeconds is parsed as a Long. The geocode test
                // expects -28800, which is minus eight hours (8 × 3600 seconds).
                OFFSETSECONDS_DESCRIPTOR.index -> builder.offsetSeconds = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
