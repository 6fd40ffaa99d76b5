// Stand-in for the places service, which cannot be had here: a plain HTTP server on loopback that
// answers the five operations from the handful of places in places.json beside this file.
package placesservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

private val mapper = ObjectMapper()
private val places: List<JsonNode> = mapper.readTree(ValidationError::class.java.getResource("/placesservice/places.json")).toList()

private class ValidationError(message: String) : Exception(message)

// Port 0 takes any free port.
public fun startPlacesService(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    // Only five operations are routed; the real API also has SearchText and GetPlace, which get no
    // handler here.
    val operations = mapOf<String, (JsonNode) -> JsonNode>(
        "/autocomplete" to ::autocomplete,
        "/geocode" to ::geocode,
        "/reverse-geocode" to ::reverseGeocode,
        "/search-nearby" to ::searchNearby,
        "/suggest" to ::suggest,
    )
    for ((path, operation) in operations) {
        // Each handler ignores the HTTP method and the key query parameter, while the real service
        // rejects requests that carry no valid key or signature.
        server.createContext(path) { exchange ->
            val (status, body) = try {
                val answer = operation(mapper.readTree(exchange.requestBody))
                exchange.responseHeaders.add("x-amz-geo-pricing-bucket", "Core")
                200 to answer
            } catch (e: ValidationError) {
                exchange.responseHeaders.add("x-amzn-ErrorType", "ValidationException")
                400 to mapper.createObjectNode().put("message", e.message)
            }
            val bytes = mapper.writeValueAsBytes(body)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
    server.start()
    return server
}

public fun main(args: Array<String>) {
    val server = startPlacesService(args.firstOrNull()?.toInt() ?: 0)
    println("Places service stand-in listening on http://${server.address.address.hostAddress}:${server.address.port}")
}

private fun maxResults(request: JsonNode): Int {
    val maxResults = request.path("MaxResults").asInt(20)
    if (maxResults !in 1..100) throw ValidationError("MaxResults must be between 1 and 100")
    return maxResults
}

private fun queryText(request: JsonNode): String {
    val queryText = request.path("QueryText").asText("")
    if (queryText.isEmpty()) throw ValidationError("QueryText must not be empty")
    return queryText
}

private fun JsonNode.text(vararg path: String): String = path.fold(this) { node, key -> node.path(key) }.asText("")

private fun textMatches(request: JsonNode, queryText: String): List<JsonNode> {
    val countries = request.path("Filter").path("IncludeCountries").map { it.asText() }
    return places.filter {
        (it.text("Title").contains(queryText, true) || it.text("Address", "Label").contains(queryText, true)) &&
            (countries.isEmpty() || it.text("Address", "Country", "Code3") in countries)
    }
}

private fun highlights(text: String, queryText: String): ArrayNode {
    val highlights = mapper.createArrayNode()
    val start = text.indexOf(queryText, ignoreCase = true)
    if (start >= 0) {
        val end = start + queryText.length
        highlights.addObject().put("StartIndex", start).put("EndIndex", end).put("Value", text.substring(start, end))
    }
    return highlights
}

private fun titleAndLabelHighlights(place: JsonNode, queryText: String): ObjectNode = mapper.createObjectNode().apply {
    set<JsonNode>("Title", highlights(place.text("Title"), queryText))
    putObject("Address").set<JsonNode>("Label", highlights(place.text("Address", "Label"), queryText))
}

private fun resultItems(items: List<JsonNode>): ObjectNode = mapper.createObjectNode().apply { putArray("ResultItems").addAll(items) }

private fun autocomplete(request: JsonNode): JsonNode {
    val queryText = queryText(request)
    return resultItems(textMatches(request, queryText).take(maxResults(request)).map {
        (it.deepCopy() as ObjectNode).retain("PlaceId", "PlaceType", "Title", "Address")
            .set<ObjectNode>("Highlights", titleAndLabelHighlights(it, queryText))
    })
}

private fun suggest(request: JsonNode): JsonNode {
    val queryText = queryText(request)
    return resultItems(textMatches(request, queryText).take(maxResults(request)).map {
        mapper.createObjectNode().put("Title", it.text("Title")).set<ObjectNode>("Highlights", titleAndLabelHighlights(it, queryText))
    })
}

private fun geocode(request: JsonNode): JsonNode {
    val queryText = queryText(request)
    val placeTypes = request.path("Filter").path("IncludePlaceTypes").map { it.asText() }
    val matches = textMatches(request, queryText).filter { placeTypes.isEmpty() || it.text("PlaceType") in placeTypes }
    return resultItems(matches.take(maxResults(request)).map {
        val item = it.deepCopy() as ObjectNode
        val inTitle = it.text("Title").contains(queryText, true)
        val matched = if (inTitle) it.text("Title") else it.text("Address", "Label")
        // The score is just the query length over the matched text's length, rounded to two
        // places, not the real service's scoring: "pike" in a 17-character title gives 400/17 =
        // 23.53, rounded to 24, so 0.24.
        item.putObject("MatchScores").put("Overall", (queryText.length * 100.0 / matched.length).roundToLong() / 100.0)
        // The whole query is taken as one component: the title, or the address part that holds it.
        val component = mapper.createObjectNode().put("StartIndex", 0).put("EndIndex", queryText.length).put("Value", queryText)
        val parsedQuery = item.putObject("ParsedQuery")
        if (inTitle) {
            parsedQuery.putArray("Title").add(component.put("QueryComponent", "Title"))
        } else {
            val part = listOf("AddressNumber", "Street", "District", "Locality", "PostalCode").firstOrNull { key -> it.text("Address", key).contains(queryText, true) }
            if (part != null) parsedQuery.putObject("Address").putArray(part).add(component.put("QueryComponent", part))
        }
        item
    })
}

// Metres between two [longitude, latitude] positions, on a sphere of the Earth's mean radius.
private fun distance(from: JsonNode, to: JsonNode): Long {
    val (lon1, lat1, lon2, lat2) = listOf(from[0], from[1], to[0], to[1]).map { Math.toRadians(it.asDouble()) }
    val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2).pow(2)
    return (2 * 6_371_000 * asin(sqrt(h))).roundToLong()
}

private fun nearby(request: JsonNode): List<ObjectNode> {
    val position = request.path("QueryPosition")
    if (position.size() != 2) throw ValidationError("QueryPosition must hold a longitude and a latitude")
    val radius = request.path("QueryRadius").asLong(Long.MAX_VALUE)
    return places.map { (it.deepCopy() as ObjectNode).put("Distance", distance(position, it.path("Position"))) }
        .filter { it.path("Distance").asLong() <= radius }
        .sortedBy { it.path("Distance").asLong() }
}

private fun reverseGeocode(request: JsonNode): JsonNode = resultItems(nearby(request).take(maxResults(request)))

private fun searchNearby(request: JsonNode): JsonNode {
    val categories = request.path("Filter").path("IncludeCategories").map { it.asText() }
    val items = nearby(request).filter { item -> categories.isEmpty() || item.path("Categories").any { it.text("Id") in categories } }
    val maxResults = maxResults(request)
    // NextToken is simply the decimal start offset here, unlike the real service's opaque tokens:
    // with 45 matches and MaxResults 20, the first page returns "20" and the third returns none.
    val start = request.path("NextToken").asInt(0)
    val answer = resultItems(items.drop(start).take(maxResults))
    if (start + maxResults < items.size) answer.put("NextToken", (start + maxResults).toString())
    return answer
}
