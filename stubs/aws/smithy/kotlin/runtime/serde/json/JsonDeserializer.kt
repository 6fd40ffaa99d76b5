// Stand-in for the smithy-kotlin runtime's JSON deserializer, written for this project: it hands
// the reading on to Jackson's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(): JsonToken? = peek().also { peeked = false }

    private fun expect(token: JsonToken) {
        val found = next()
        check(found == token) { "Expected $token but found $found" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            val token = next()
            if (token == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            check(token == JsonToken.FIELD_NAME) { "Expected a field name but found $token" }
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            val fields = structs.last().fields
            // An unknown key gives fields.size, one past the last descriptor index; the runtime's
            // deserializer returns its fixed unknown-field marker instead.
            return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Unit = expect(JsonToken.START_ARRAY)

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) {
        next()
        false
    } else {
        true
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Unit = expect(JsonToken.VALUE_NULL)

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int = next().let { parser.intValue }

    override fun deserializeLong(): Long = next().let { parser.longValue }

    override fun deserializeDouble(): Double = next().let { parser.doubleValue }

    override fun deserializeBoolean(): Boolean = next().let { parser.booleanValue }
}
