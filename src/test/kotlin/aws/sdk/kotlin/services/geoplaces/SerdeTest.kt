/*
 * Exercises the generated geoplaces reading and writing code against JSON text. The read helper
 * wraps a JSON string in a JsonDeserializer and hands it to the generated GeocodeResultItem
 * document reader. The first test checks what the reader does with nulls, unknown keys, repeated
 * keys and members that never appear. The second sends an AutocompleteRequest through
 * AutocompleteOperationSerializer with an empty ExecutionContext, then inspects the body bytes,
 * the encoded query string and the headers. The third checks the model types' equality, hashing
 * and toString, the builder's required-member check and the enum lookups.
 */
package aws.sdk.kotlin.services.geoplaces

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteAdditionalFeature
import aws.sdk.kotlin.services.geoplaces.model.AutocompleteRequest
import aws.sdk.kotlin.services.geoplaces.model.GeocodeResultItem
import aws.sdk.kotlin.services.geoplaces.model.PlaceType
import aws.sdk.kotlin.services.geoplaces.model.PostalCodeMode
import aws.sdk.kotlin.services.geoplaces.model.SearchTextAdditionalFeature
import aws.sdk.kotlin.services.geoplaces.model.SearchTextFilter
import aws.sdk.kotlin.services.geoplaces.model.SearchTextIntendedUse
import aws.sdk.kotlin.services.geoplaces.serde.AutocompleteOperationSerializer
import aws.sdk.kotlin.services.geoplaces.serde.deserializeGeocodeParsedQueryAddressComponentsDocument
import aws.sdk.kotlin.services.geoplaces.serde.deserializeGeocodeResultItemDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class SerdeTest {
    private fun read(json: String) = deserializeGeocodeResultItemDocument(JsonDeserializer(json.toByteArray()))

    @Test
    fun `reading drops null elements, skips unknown keys, keeps the last of a repeated key and fills required members`() {
        // The second PlaceId overwrites the first. The whole nested value under Unknown is
        // skipped. The null Title counts as absent, and list nulls are dropped, so [1.5, null,
        // 2.5] becomes two numbers.
        val item = read("""{"PlaceId": "a", "Unknown": {"List": [1, {"Nested": null}]}, "PlaceId": "b",
            "Position": [1.5, null, 2.5], "Categories": [null, {"Id": "market", "Name": "Market"}], "Title": null}""")
        assertEquals("b", item.placeId)
        assertEquals(listOf(1.5, 2.5), item.position)
        assertEquals(listOf("market"), item.categories?.map { it.id })
        // Title and PlaceType never arrive, yet reading still succeeds: the reader fills required
        // members it never saw with an empty string and an SdkUnknown placeholder.
        assertEquals("", item.title)
        assertEquals(PlaceType.SdkUnknown("no value provided"), item.placeType)

        val components = deserializeGeocodeParsedQueryAddressComponentsDocument(
            JsonDeserializer("""{"Street": [null, {"Value": "Pike St"}], "Street": [], "Locality": [{"Value": "Seattle"}]}""".toByteArray()),
        )
        // The second Street array replaces the first whole list instead of adding to it, so the
        // empty array wins and the earlier null is never kept.
        assertEquals(emptyList(), components.street)
        assertEquals("Seattle", components.locality?.single()?.value)
    }

    @Test
    fun `writing leaves out null members, writes empty lists and wire values, and encodes the key`() {
        val request = AutocompleteOperationSerializer().serialize(ExecutionContext(), AutocompleteRequest {
            key = "k y/ü"
            queryText = "pike"
            biasPosition = emptyList()
            additionalFeatures = listOf(AutocompleteAdditionalFeature.Core)
            intendedUse = SearchTextIntendedUse.SingleUse
            postalCodeMode = PostalCodeMode.MergeAllSpannedLocalities
            filter = SearchTextFilter { circle { center = listOf(-122.34, 47.61); radius = 500 } }
        })
        // The body is compared as exact text, so member order is part of the rule; here it runs
        // alphabetically by JSON name. Key is absent from the body, and members left null are
        // omitted rather than written as null.
        assertEquals(
            """{"AdditionalFeatures":["Core"],"BiasPosition":[],"Filter":{"Circle":{"Center":[-122.34,47.61],"Radius":500}},""" +
                """"IntendedUse":"SingleUse","PostalCodeMode":"MergeAllSpannedLocalities","QueryText":"pike"}""",
            request.body.bytes.decodeToString(),
        )
        // Key travels in the query string, percent-encoded from its UTF-8 bytes: the space becomes
        // %20, the slash %2F and ü its two bytes %C3%BC.
        assertEquals("key=k%20y%2F%C3%BC", request.url.parameters.encoded)
        assertEquals("application/json", request.headers["Content-Type"])

        // A request with nothing set still yields an empty JSON object as the body, not an empty
        // payload, and adds no query parameter.
        val empty = AutocompleteOperationSerializer().serialize(ExecutionContext(), AutocompleteRequest {})
        assertEquals("{}", empty.body.bytes.decodeToString())
        assertEquals("", empty.url.parameters.encoded)
    }

    @Test
    fun `model values compare, hash and print without sensitive values`() {
        val json = """{"PlaceId": "ID-4711", "PlaceType": "Street", "Title": "Hidden Title", "Position": [9.25, 8.5],
            "Address": {"Label": "Hidden Label", "Country": {"Code3": "XYZ"}}, "TimeZone": {"Name": "Hidden/Zone"}}"""
        assertEquals(read(json), read(json))
        assertEquals(read(json).hashCode(), read(json).hashCode())
        // Only the nested country code differs, so equality must compare nested structures as
        // well.
        assertNotEquals(read(json), read(json.replace("XYZ", "ABC")))
        val text = read(json).toString()
        // Even the place type and a coordinate count as hidden, so none of these values may appear
        // in the printed form.
        listOf("ID-4711", "Street", "Hidden", "XYZ", "9.25").forEach { assertFalse(it in text, "$it printed in $text") }

        // Building directly, unlike reading, throws when required members are missing.
        assertFailsWith<IllegalArgumentException> { GeocodeResultItem { placeId = "p"; title = "t" } }

        assertEquals(SearchTextAdditionalFeature.TimeZone, SearchTextAdditionalFeature.fromValue("TimeZone"))
        // Lookup is case-sensitive: a wrong-case name gives SdkUnknown carrying the raw text
        // rather than matching TimeZone.
        assertEquals(SearchTextAdditionalFeature.SdkUnknown("timezone"), SearchTextAdditionalFeature.fromValue("timezone"))
        // values() returns the known entries in this exact order, sorted by wire value, and never
        // includes SdkUnknown.
        assertEquals(listOf("Access", "Contact", "Phonemes", "TimeZone"), SearchTextAdditionalFeature.values().map { it.value })
        assertTrue(PlaceType.values().none { it is PlaceType.SdkUnknown })
    }
}
