/*
 * Reads one access point object from a JSON deserializer into an AccessPoint, filling only its
 * position list. It registers the Position field, walks the object's fields until none are left,
 * and skips keys it does not know. It then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AccessPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessPointDocument(deserializer: Deserializer): AccessPoint {
    val builder = AccessPoint.Builder()
    // The JSON key must be exactly "Position"; any other spelling in the payload goes to skipValue
    // and leaves position null.
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POSITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more fields. Any key not registered above is
            // skipped, so unknown keys do not stop parsing.
            when (findNextFieldIndex()) {
                POSITION_DESCRIPTOR.index -> builder.position = deserializeList(POSITION_DESCRIPTOR) {
                    val col0 = mutableListOf<Double>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDouble()
                        } else {
                            deserializeNull()
                            // Null array entries are consumed and dropped, so [1.0, null, 2.0]
                            // yields [1.0, 2.0].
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
    // Lets the builder set any defaults it defines before build checks the fields.
    builder.correctErrors()
    return builder.build()
}
