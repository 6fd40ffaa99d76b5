/*
 * Writes a GeocodeFilter as a JSON object with two optional arrays. IncludeCountries holds plain
 * strings, and IncludePlaceTypes holds each place type's value string.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.GeocodeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGeocodeFilterDocument(serializer: Serializer, input: GeocodeFilter) {
    val INCLUDECOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeCountries"))
    val INCLUDEPLACETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludePlaceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDECOUNTRIES_DESCRIPTOR)
        field(INCLUDEPLACETYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A list is written only when it is non-null. A null list leaves its key out entirely,
        // while an empty list still writes [].
        if (input.includeCountries != null) {
            listField(INCLUDECOUNTRIES_DESCRIPTOR) {
                for (el0 in input.includeCountries) {
                    serializeString(el0)
                }
            }
        }
        if (input.includePlaceTypes != null) {
            listField(INCLUDEPLACETYPES_DESCRIPTOR) {
                for (el0 in input.includePlaceTypes) {
                    // Place types are written through their value property, so the JSON carries
                    // that string and not the Kotlin object.
                    serializeString(el0.value)
                }
            }
        }
    }
}
