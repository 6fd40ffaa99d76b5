/*
 * Reads one JSON object into a Contacts by turning each of its list keys Emails, Faxes, Phones and
 * Websites into a list of ContactDetails. Each element is parsed by
 * deserializeContactDetailsDocument. The four branches follow the same pattern and differ only in
 * their descriptor and builder property. Keys outside these four are skipped. The builder is
 * corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.ContactDetails
import aws.sdk.kotlin.services.geoplaces.model.Contacts
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeContactsDocument(deserializer: Deserializer): Contacts {
    val builder = Contacts.Builder()
    val EMAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Emails"))
    val FAXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Faxes"))
    val PHONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Phones"))
    val WEBSITES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Websites"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILS_DESCRIPTOR)
        field(FAXES_DESCRIPTOR)
        field(PHONES_DESCRIPTOR)
        field(WEBSITES_DESCRIPTOR)
    }
    // Keys may arrive in any order, and the loop ends when findNextFieldIndex returns null. A
    // repeated key replaces the list set by its first occurrence.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                EMAILS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ContactDetails>()
                    // The same deserializer is passed to the nested call. That lets it read the
                    // element object in place before hasNextElement is asked about the next one.
                    deserializer.deserializeList(EMAILS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeContactDetailsDocument(deserializer)
                            } else {
                                // A null element is consumed and skipped, so it never reaches the
                                // list. An Emails value of [null] therefore gives an empty list,
                                // not a missing one.
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.emails = col0
                }
                FAXES_DESCRIPTOR.index -> {
                    // Each branch fills its own fresh list, so entries read under one key never
                    // appear under another.
                    val col1 = mutableListOf<ContactDetails>()
                    deserializer.deserializeList(FAXES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeContactDetailsDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col1.add(el0)
                        }
                    }
                    builder.faxes = col1
                }
                PHONES_DESCRIPTOR.index -> {
                    // Phone entries use the same ContactDetails shape as the other three keys, so
                    // each carries Categories, Label and Value.
                    val col2 = mutableListOf<ContactDetails>()
                    deserializer.deserializeList(PHONES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeContactDetailsDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col2.add(el0)
                        }
                    }
                    builder.phones = col2
                }
                WEBSITES_DESCRIPTOR.index -> {
                    val col3 = mutableListOf<ContactDetails>()
                    deserializer.deserializeList(WEBSITES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeContactDetailsDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col3.add(el0)
                        }
                    }
                    builder.websites = col3
                }
                null -> break@loop // deserializeStruct found all fields or hit the end of the payload
                else -> skipValue()
            }
        }
    }
    // correctErrors must come before build so it acts on the state the loop left in the builder.
    builder.correctErrors()
    return builder.build()
}
