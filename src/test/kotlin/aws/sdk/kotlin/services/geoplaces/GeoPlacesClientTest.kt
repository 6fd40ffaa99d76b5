/*
 * Runs GeoPlacesClient against a local HTTP server from startPlacesService. The companion object
 * creates that server and the client once before all tests and stops the server afterwards, so
 * every test shares them. Each test calls one operation and checks values that are only reachable
 * through nested deserializers, such as highlights, time zones, contacts and paging tokens. The
 * error test also drives GeocodeOperationDeserializer directly with hand-built 404 responses, to
 * check how error bodies map to exception types.
 */
package aws.sdk.kotlin.services.geoplaces

import aws.sdk.kotlin.services.geoplaces.model.AccessDeniedException
import aws.sdk.kotlin.services.geoplaces.model.AutocompleteRequest
import aws.sdk.kotlin.services.geoplaces.model.GeoPlacesException
import aws.sdk.kotlin.services.geoplaces.model.GeocodeFilter
import aws.sdk.kotlin.services.geoplaces.model.GeocodeRequest
import aws.sdk.kotlin.services.geoplaces.model.InternalServerException
import aws.sdk.kotlin.services.geoplaces.model.PlaceType
import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeRequest
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyFilter
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyRequest
import aws.sdk.kotlin.services.geoplaces.model.SearchTextFilter
import aws.sdk.kotlin.services.geoplaces.model.SuggestRequest
import aws.sdk.kotlin.services.geoplaces.model.ThrottlingException
import aws.sdk.kotlin.services.geoplaces.model.TypePlacement
import aws.sdk.kotlin.services.geoplaces.model.ValidationException
import aws.sdk.kotlin.services.geoplaces.serde.GeocodeOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import placesservice.startPlacesService
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class GeoPlacesClientTest {
    companion object {
        private lateinit var server: HttpServer
        private lateinit var client: GeoPlacesClient

        @JvmStatic
        @BeforeAll
        fun start() {
            // Port 0 lets the system choose a free port, and the real port is read back from
            // server.address.
            server = startPlacesService(0)
            // The base URL is built from the bound host and port, so no fixed port is assumed.
            client = GeoPlacesClient("http://${server.address.address.hostAddress}:${server.address.port}")
        }

        @JvmStatic
        @AfterAll
        fun stop() = server.stop(0)
    }

    /**
     * Longitude comes before latitude. Reverse geocode and search nearby both reuse this position.
     */
    private val seattle = listOf(-122.3400, 47.6100)

    @Test
    fun `autocomplete reads the items of a country with their address and title highlights`() {
        val response = client.autocomplete(AutocompleteRequest {
            queryText = "market"
            filter = SearchTextFilter { includeCountries = listOf("CAN") }
        })
        val item = response.resultItems!!.single()
        assertEquals("Granville Island Public Market", item.title)
        assertEquals(PlaceType.PointOfInterest, item.placeType)
        val address = item.address!!
        assertEquals("CA", address.country?.code2)
        assertEquals("British Columbia", address.region?.name)
        assertEquals("Metro Vancouver", address.subRegion?.name)
        assertEquals(TypePlacement.AfterBaseName, address.streetComponents?.single()?.typePlacement)
        val highlight = item.highlights?.title?.single()!!
        // The range 24 to 30 covers "Market" in "Granville Island Public Market". "Granville
        // Island Public " is 24 characters and "Market" is 6 more, so the end index is exclusive.
        assertEquals(listOf<Any?>(24, 30, "Market"), listOf(highlight.startIndex, highlight.endIndex, highlight.value))
    }

    @Test
    fun `geocode reads the nested members of an item and the pricing bucket`() {
        val response = client.geocode(GeocodeRequest {
            queryText = "coffee"
            filter = GeocodeFilter { includePlaceTypes = listOf(PlaceType.PointOfInterest) }
        })
        // pricingBucket comes from the x-amz-geo-pricing-bucket response header, not from the
        // body.
        assertEquals("Core", response.pricingBucket)
        val item = response.resultItems!!.single()
        assertEquals(0.33, item.matchScores?.overall)
        val parsed = item.parsedQuery?.title?.single()!!
        // The range 0 to 6 spans the whole six-letter query "coffee".
        assertEquals(listOf<Any?>(0, 6, "coffee", "Title"), listOf(parsed.startIndex, parsed.endIndex, parsed.value, parsed.queryComponent))
        assertEquals(-28800L, item.timeZone?.offsetSeconds)
        assertEquals("coffee_shop", item.categories?.single()?.id)
        assertEquals("Coffee", item.foodTypes?.single()?.localizedName)
        assertEquals("Suite", item.address?.secondaryAddressComponents?.single()?.designator)
        assertEquals(30L, item.intersections?.single()?.distance)
        assertEquals(PlaceType.PointAddress, item.mainAddress?.placeType)
        assertEquals("1501 4th Ave", item.mainAddress?.title)
    }

    @Test
    fun `reverse geocode gives the places within the radius, nearest first`() {
        val items = client.reverseGeocode(ReverseGeocodeRequest {
            queryPosition = seattle
            queryRadius = 1000
        }).resultItems!!
        // Items come nearest first. At 168 and 217 metres, both lie inside the 1000-metre radius.
        assertEquals(listOf("Pike Place Market", "Pike Street Coffee"), items.map { it.title })
        assertEquals(listOf(168L, 217L), items.map { it.distance })
    }

    @Test
    fun `search nearby reads contacts and business chains and pages through the next token`() {
        // The lambda builds identical requests that differ only in nextToken, so the second call
        // asks for the next page of the same search.
        val request = { token: String? ->
            SearchNearbyRequest {
                queryPosition = seattle
                maxResults = 1
                nextToken = token
                filter = SearchNearbyFilter { includeCategories = listOf("coffee_shop", "tourist_attraction") }
            }
        }
        val first = client.searchNearby(request(null))
        assertEquals("Pike Street Coffee", first.resultItems!!.single().title)
        assertEquals("Pike Coffee", first.resultItems!!.single().businessChains?.single()?.name)
        assertEquals("hello@pikecoffee.example", first.resultItems!!.single().contacts?.emails?.single()?.value)
        // With maxResults = 1 and two matching places, the first page carries a token. The second
        // page returns the other place and a null token, which marks the end.
        val second = client.searchNearby(request(first.nextToken))
        assertEquals("Space Needle", second.resultItems!!.single().title)
        assertNull(second.nextToken)
    }

    @Test
    fun `suggest reads title and address label highlights`() {
        val item = client.suggest(SuggestRequest { queryText = "pike" }).resultItems!!.first()
        assertEquals("Pike Place Market", item.title)
        assertEquals("Pike", item.highlights?.title?.single()?.value)
        // The address label highlight starts at index 3 of the label, not of the title.
        assertEquals(3, item.highlights?.address?.label?.single()?.startIndex)
    }

    @Test
    fun `service errors become exceptions with the service's message`() {
        // An empty queryText is rejected by the service with status 400 and error code
        // ValidationException.
        val invalid = assertFailsWith<ValidationException> { client.autocomplete(AutocompleteRequest { queryText = "" }) }
        assertEquals("QueryText must not be empty", invalid.message)
        assertEquals("ValidationException", invalid.errorCode)
        assertEquals(400, invalid.statusCode?.value)

        // The helper gives the response an empty HttpBody and passes the error text as the payload
        // argument, so the deserializer reads only that payload.
        fun error(body: String) = assertFailsWith<GeoPlacesException> {
            val response = HttpResponse(HttpStatusCode(404), Headers(), HttpBody.Empty)
            GeocodeOperationDeserializer().deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), body.toByteArray())
        }
        // The expected errorCode is the bare name, with the namespace before # and the text after
        // : removed. An unmodeled name gives the base GeoPlacesException.
        val unmodeled = error("""{"__type": "aws.geo#ResourceNotFoundException:http://internal", "message": "No such place"}""")
        assertEquals(GeoPlacesException::class, unmodeled::class)
        assertEquals("No such place", unmodeled.message)
        assertEquals("ResourceNotFoundException", unmodeled.errorCode)
        // A body that is not JSON yields this fixed message instead of the service's text.
        assertEquals("Failed to parse response as 'restJson1' error", error("<html>Not Found</html>").message)
        val modeled = mapOf("ThrottlingException" to ThrottlingException::class, "AccessDeniedException" to AccessDeniedException::class, "InternalServerException" to InternalServerException::class)
        // The error name can also come from a "code" key, and each modeled name maps to its own
        // exception class.
        modeled.forEach { (code, type) -> assertEquals(type, error("""{"code": "$code", "message": "Try later"}""")::class) }
    }
}
