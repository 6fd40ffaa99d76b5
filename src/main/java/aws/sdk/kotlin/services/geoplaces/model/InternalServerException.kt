package aws.sdk.kotlin.services.geoplaces.model

/** The service failed while handling the request. */
public class InternalServerException(message: String?) : GeoPlacesException(message)
