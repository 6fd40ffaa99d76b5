// Stand-in for the smithy-kotlin runtime's restJson1 error reader, written for this project.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    // Throws when a non-empty payload is not JSON.
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else mapper.readTree(payload)
        val code = headers["X-Amzn-ErrorType"] ?: body?.text("__type") ?: body?.text("code")
        val message = body?.text("message") ?: body?.text("Message")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }

    private fun JsonNode.text(name: String): String? = get(name)?.takeIf { it.isTextual }?.asText()
}
