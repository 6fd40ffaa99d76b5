/*
 * Builds MatchScoreDetails from the current JSON object. "Overall" is read as a double, and
 * "Components" is delegated to deserializeComponentMatchScoresDocument, which reads the nested
 * object with the same deserializer. Unknown keys are skipped until the object ends.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.MatchScoreDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMatchScoreDetailsDocument(deserializer: Deserializer): MatchScoreDetails {
    val builder = MatchScoreDetails.Builder()
    val COMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Components"))
    val OVERALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Overall"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTS_DESCRIPTOR)
        field(OVERALL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole Components object, so the next
                // findNextFieldIndex continues after it in this object.
                COMPONENTS_DESCRIPTOR.index -> builder.components = deserializeComponentMatchScoresDocument(deserializer)
                OVERALL_DESCRIPTOR.index -> builder.overall = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors precedes build, so members absent from the JSON are handled before
    // construction.
    builder.correctErrors()
    return builder.build()
}
