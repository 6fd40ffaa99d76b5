/*
 * Reads one JSON object into a Country, taking the string keys Code2, Code3 and Name and skipping
 * any other key. It then corrects and builds the Country.Builder once the object ends.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Country
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCountryDocument(deserializer: Deserializer): Country {
    val builder = Country.Builder()
    val CODE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code2"))
    val CODE3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code3"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE2_DESCRIPTOR)
        field(CODE3_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Every field here is a plain string, so no nested list or object reader is called. A repeated
    // key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                CODE2_DESCRIPTOR.index -> builder.code2 = deserializeString()
                CODE3_DESCRIPTOR.index -> builder.code3 = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop // deserializeStruct found all fields or hit the end of the payload
                else -> skipValue()
            }
        }
    }
    // A key absent from the payload leaves its builder property untouched when this runs.
    builder.correctErrors()
    return builder.build()
}
