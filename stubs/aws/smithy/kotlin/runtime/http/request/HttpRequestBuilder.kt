// Stand-in for the smithy-kotlin runtime's HTTP request builder, written for this project.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    /**
     * Reading this before it is set throws here, unlike the runtime's builder, which starts at
     * GET.
     */
    public lateinit var method: HttpMethod
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
}

public class PathBuilder {
    public var encoded: String = ""
}

public class ParametersBuilder {
    private val pairs = mutableListOf<String>()

    public val encoded: String
        get() = pairs.joinToString("&")

    // Names and values are given decoded and encoded as they are added.
    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    public inner class Decoded(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            pairs.add(encoding.encode(name) + "=" + encoding.encode(value))
        }
    }
}
