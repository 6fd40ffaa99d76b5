/*
 * Extracts the "message" string from a JSON error body and skips every other key. It returns null
 * when the body is absent, empty, or lacks that key.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the message of an error body; the exception deserializers share it. */
internal fun deserializeErrorMessage(payload: ByteArray?): String? {
    // An empty array is rejected before parsing, so the JSON reader is never given zero bytes.
    if (payload == null || payload.isEmpty()) return null
    var message: String? = null
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If "message" appears more than once, the later value wins, because each match
                // overwrites the variable.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
