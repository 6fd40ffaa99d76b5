// Stand-in for the smithy-kotlin runtime's per-operation context, written for this project: no
// caller reads anything from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing here; smithy-kotlin's ExecutionContext carries attributes for the operation.
 */
public class ExecutionContext
