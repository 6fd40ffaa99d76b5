package aws.sdk.kotlin.services.geoplaces.model

/** The caller has no access to the operation. */
public class AccessDeniedException(message: String?) : GeoPlacesException(message)
