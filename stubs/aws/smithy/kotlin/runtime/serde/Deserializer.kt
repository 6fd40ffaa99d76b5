// Stand-in for the smithy-kotlin runtime's deserializer interface, written for this project.
package aws.smithy.kotlin.runtime.serde

// Reads a document token by token. Inside a structure, findNextFieldIndex gives the index of the
// next key's descriptor (an index no descriptor has for an unknown key, whose value the caller then
// skips with skipValue), or null at the end of the structure; a key whose value is null counts as
// absent.
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
    public fun beginList(descriptor: SdkFieldDescriptor)
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
    public fun deserializeNull()
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList(descriptor)
    return block()
}
