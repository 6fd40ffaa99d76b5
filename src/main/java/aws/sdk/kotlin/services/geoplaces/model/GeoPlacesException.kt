package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.ServiceException

/** Base class of the errors that the places service answers with. */
public open class GeoPlacesException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    /**
     * For errors without a cause, which is left null.
     */
    public constructor(message: String?) : this(message, null)
}
