// Stand-in for the smithy-kotlin runtime's serde descriptors, written for this project.
package aws.smithy.kotlin.runtime.serde

/**
 * Fewer kinds than smithy-kotlin's SerialKind, which also has Map, Blob and Timestamp.
 */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object Double : SerialKind()
    public object String : SerialKind()
    public object List : SerialKind()
    public object Struct : SerialKind()
}

/** A format-specific property of a field, such as its JSON name. */
public interface FieldTrait

/** One member of a structure; its index is set when it is registered in an [SdkObjectDescriptor]. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val trait: FieldTrait) {
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
