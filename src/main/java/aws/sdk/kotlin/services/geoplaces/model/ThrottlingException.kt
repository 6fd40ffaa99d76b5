package aws.sdk.kotlin.services.geoplaces.model

/** The request was refused because too many were sent. */
public class ThrottlingException(message: String?) : GeoPlacesException(message)
