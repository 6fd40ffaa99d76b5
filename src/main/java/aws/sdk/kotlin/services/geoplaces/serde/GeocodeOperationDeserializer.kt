package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.GeocodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GeocodeOperationDeserializer : HttpDeserializer.NonStreaming<GeocodeResponse> {
    /**
     * Non-success statuses are handed to throwGeocodeError before any body parsing, so a response
     * is only built for success.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GeocodeResponse = with(call.response) {
        if (!status.isSuccess()) {
            throwGeocodeError(context, call, payload)
        }
        val builder = GeocodeResponse.Builder()
        // The pricing bucket comes from a response header, not the body, and stays null when the
        // header is absent.
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        // A null payload skips body parsing, leaving body members to correctErrors defaults.
        payload?.let { deserializeGeocodeOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}
