// Stand-in for the smithy-kotlin runtime's serializer interfaces, written for this project.
package aws.smithy.kotlin.runtime.serde

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun serializeString(value: String)
    public fun serializeDouble(value: Double)
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    // Writes the field's key and gives the serializer that writes its nested value.
    public fun nestedField(descriptor: SdkFieldDescriptor): Serializer
    public fun endStruct()
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    serializeFn(nestedField(descriptor), value)
}
