// Stand-in for the smithy-kotlin runtime's DSL marker, written for this project.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
