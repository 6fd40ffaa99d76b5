/*
 * Reads a JSON object with the string keys Code and Name into a SubRegion through its builder.
 * Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.SubRegion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubRegionDocument(deserializer: Deserializer): SubRegion {
    val builder = SubRegion.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in either order. A repeated key overwrites the earlier value, and an
            // absent key leaves its property unset.
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
