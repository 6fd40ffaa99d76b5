/*
 * Reads one JSON object into a ContactDetails by walking its keys in a loop. Categories becomes a
 * list whose elements come from deserializeCategoryDocument, Label and Value become strings, and
 * any other key is skipped. Values collect in a ContactDetails.Builder, which gets correctErrors
 * and then build once the object is finished.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.Category
import aws.sdk.kotlin.services.geoplaces.model.ContactDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeContactDetailsDocument(deserializer: Deserializer): ContactDetails {
    val builder = ContactDetails.Builder()
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Categories"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Label"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORIES_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // findNextFieldIndex matches each key against the descriptors registered in OBJ_DESCRIPTOR. If
    // a key appears twice, the later value overwrites the earlier one in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                CATEGORIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Category>()
                    deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeCategoryDocument(deserializer)
                            } else {
                                // Null elements are consumed and dropped rather than added, so [a,
                                // null, b] yields a two-item list.
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                    }
                    // The new list replaces any earlier categories, even when it is empty.
                    builder.categories = col0
                }
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop // deserializeStruct found all fields or hit the end of the payload
                else -> skipValue()
            }
        }
    }
    // This runs after the loop ends, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
