// Calls the five operations of the places service at the endpoint given as the first argument.
package example

import aws.sdk.kotlin.services.geoplaces.GeoPlacesClient
import aws.sdk.kotlin.services.geoplaces.model.AutocompleteRequest
import aws.sdk.kotlin.services.geoplaces.model.GeocodeRequest
import aws.sdk.kotlin.services.geoplaces.model.ReverseGeocodeRequest
import aws.sdk.kotlin.services.geoplaces.model.SearchNearbyRequest
import aws.sdk.kotlin.services.geoplaces.model.SuggestRequest
import aws.sdk.kotlin.services.geoplaces.model.ValidationException

/**
 * Runs the five lookups one after another, and each call blocks until its HTTP answer has been
 * read. args[0] must hold the endpoint, or the array access throws before any request is made.
 */
public fun main(args: Array<String>) {
    val client = GeoPlacesClient(args[0])
    // The same position list feeds both reverseGeocode and searchNearby below.
    val seattle = listOf(-122.3400, 47.6100)

    // A null resultItems list skips printing through ?., and a null nested address prints as the
    // text null.
    client.autocomplete(AutocompleteRequest { queryText = "pike" }).resultItems?.forEach {
        println("autocomplete: ${it.title}, ${it.address?.label}")
    }
    client.geocode(GeocodeRequest { queryText = "market" }).resultItems?.forEach {
        println("geocode: ${it.title}, ${it.address?.label}, score ${it.matchScores?.overall}")
    }
    client.reverseGeocode(ReverseGeocodeRequest { queryPosition = seattle; queryRadius = 2000 }).resultItems?.forEach {
        println("reverse geocode: ${it.title}, ${it.distance} m")
    }
    client.searchNearby(SearchNearbyRequest { queryPosition = seattle; maxResults = 2 }).resultItems?.forEach {
        println("search nearby: ${it.title}, ${it.distance} m, ${it.categories?.map { category -> category.name }}")
    }
    client.suggest(SuggestRequest { queryText = "space" }).resultItems?.forEach {
        println("suggest: ${it.title}")
    }
    // The empty query text is sent on purpose, and only ValidationException is caught, so any
    // other error from this call ends main.
    try {
        client.autocomplete(AutocompleteRequest { queryText = "" })
    } catch (e: ValidationException) {
        println("autocomplete with no query text: ${e.errorCode}: ${e.message}")
    }
}
