/*
 * Turns each places request into an HTTP exchange. An operation method pairs the request with its
 * serializer and deserializer. The shared generic call then converts the serialized request into a
 * java.net.http request, sends it over a single HTTP/1.1 client, and hands the reply back to the
 * deserializer as an HttpCall. The only state kept across calls is the endpoint string and that
 * one HttpClient. Each call gets a fresh ExecutionContext and fresh serializer and deserializer
 * objects.
 */
package aws.sdk.kotlin.services.geoplaces

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteRequest
import aws.sdk.kotlin.services.geoplaces.model.AutocompleteResponse
import aws.sdk.kotlin.services.geoplaces.model.GeocodeRequest
import aws.sdk.kotlin.services.geoplaces.model.GeocodeResponse
import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeRequest
import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeResponse
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyRequest
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyResponse
import aws.sdk.kotlin.services.geoplaces.model.SuggestRequest
import aws.sdk.kotlin.services.geoplaces.model.SuggestResponse
import aws.sdk.kotlin.services.geoplaces.serde.AutocompleteOperationDeserializer
import aws.sdk.kotlin.services.geoplaces.serde.AutocompleteOperationSerializer
import aws.sdk.kotlin.services.geoplaces.serde.GeocodeOperationDeserializer
import aws.sdk.kotlin.services.geoplaces.serde.GeocodeOperationSerializer
import aws.sdk.kotlin.services.geoplaces.serde.ReverseGeocodeOperationDeserializer
import aws.sdk.kotlin.services.geoplaces.serde.ReverseGeocodeOperationSerializer
import aws.sdk.kotlin.services.geoplaces.serde.SearchNearbyOperationDeserializer
import aws.sdk.kotlin.services.geoplaces.serde.SearchNearbyOperationSerializer
import aws.sdk.kotlin.services.geoplaces.serde.SuggestOperationDeserializer
import aws.sdk.kotlin.services.geoplaces.serde.SuggestOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/** Calls the places service at [endpointUrl]. */
public class GeoPlacesClient(private val endpointUrl: String) {
    /**
     * Built once per client and reused by every operation, and pinned to HTTP/1.1 for all
     * requests.
     */
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public fun autocomplete(input: AutocompleteRequest): AutocompleteResponse = call(input, AutocompleteOperationSerializer(), AutocompleteOperationDeserializer())

    public fun geocode(input: GeocodeRequest): GeocodeResponse = call(input, GeocodeOperationSerializer(), GeocodeOperationDeserializer())

    public fun reverseGeocode(input: ReverseGeocodeRequest): ReverseGeocodeResponse = call(input, ReverseGeocodeOperationSerializer(), ReverseGeocodeOperationDeserializer())

    public fun searchNearby(input: SearchNearbyRequest): SearchNearbyResponse = call(input, SearchNearbyOperationSerializer(), SearchNearbyOperationDeserializer())

    public fun suggest(input: SuggestRequest): SuggestResponse = call(input, SuggestOperationSerializer(), SuggestOperationDeserializer())

    /**
     * The same context object goes to both serialize and deserialize, so anything the serializer
     * stores in it is still there when the reply is parsed.
     */
    private fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.url.parameters.encoded
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        // The method name and body bytes are copied from the serialized request, and the Java
        // builder takes the method as a plain string.
        val sent = HttpRequest.newBuilder(uri).method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytes))
        request.headers.entries().forEach { sent.header(it.key, it.value) }
        // send does not throw on error status codes, so the status travels to the deserializer
        // inside the HttpCall. IOException and InterruptedException pass straight out, since
        // Kotlin does not force them to be caught.
        val answer = httpClient.send(sent.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each response header name is kept, so later values of a repeated
        // header are dropped.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // The body bytes are used twice: once wrapped in the HttpResponse of the HttpCall, and
        // once passed raw as the last argument to deserialize.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body()))
        return deserializer.deserialize(context, HttpCall(request, response), answer.body())
    }
}
