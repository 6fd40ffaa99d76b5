// Stand-in for the smithy-kotlin runtime's JSON serializer, written for this project: it hands the
// writing on to Jackson's streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/**
 * Bare values can only be strings or doubles here, and fields only strings, ints and longs; the
 * runtime's serializer also writes booleans, nulls, maps and more.
 */
public class JsonSerializer : Serializer, StructSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun nestedField(descriptor: SdkFieldDescriptor): Serializer = apply { generator.writeFieldName(descriptor.serialName) }

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun serializeDouble(value: Double): Unit = generator.writeNumber(value)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}
