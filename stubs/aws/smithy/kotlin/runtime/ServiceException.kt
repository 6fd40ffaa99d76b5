// Stand-in for the smithy-kotlin runtime's base service exception, written for this project:
// it carries the error metadata that setAseErrorMetadata records from the service's answer.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpStatusCode

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var statusCode: HttpStatusCode? = null
}
