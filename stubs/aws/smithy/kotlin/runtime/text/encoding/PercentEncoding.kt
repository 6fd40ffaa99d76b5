// Stand-in for the smithy-kotlin runtime's percent-encoding, written for this project.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Only encoding is offered here; the runtime's class can also decode.
 */
public class PercentEncoding private constructor(private val unreserved: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in unreserved) append(char) else append("%%%02X".format(byte))
        }
    }

    public companion object {
        public val smithyLabel: PercentEncoding = PercentEncoding((('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet())
    }
}
