package aws.sdk.kotlin.services.geoplaces.serde

import aws.sdk.kotlin.services.geoplaces.model.AutocompleteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AutocompleteOperationDeserializer : HttpDeserializer.NonStreaming<AutocompleteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutocompleteResponse = with(call.response) {
        if (!status.isSuccess()) {
            throwAutocompleteError(context, call, payload ?: ByteArray(0))
        }
        val builder = AutocompleteResponse.Builder()
        builder.pricingBucket = headers["x-amz-geo-pricing-bucket"]
        payload?.let { deserializeAutocompleteOperationBody(builder, it) }
        builder.correctErrors()
        builder.build()
    }
}
