/*
 * Writes a FilterCircle as a JSON object with a Center array of doubles followed by a Radius
 * number.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.FilterCircle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFilterCircleDocument(serializer: Serializer, input: FilterCircle) {
    val CENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Center"))
    val RADIUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Radius"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CENTER_DESCRIPTOR)
        field(RADIUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(CENTER_DESCRIPTOR) {
            // center is iterated with no null check. Every element is written as a double, so two
            // coordinates become a two-number array.
            for (el0 in input.center) {
                serializeDouble(el0)
            }
        }
        // Radius is declared as SerialKind.Long, and input.radius is passed through unchanged.
        field(RADIUS_DESCRIPTOR, input.radius)
    }
}
