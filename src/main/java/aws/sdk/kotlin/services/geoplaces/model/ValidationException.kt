package aws.sdk.kotlin.services.geoplaces.model

/** The input is not valid. */
public class ValidationException(message: String?) : GeoPlacesException(message)
