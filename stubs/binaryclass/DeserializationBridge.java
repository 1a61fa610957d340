// Stand-in for renamed Kotlin deserialized descriptor resolver (reads with kotlin-metadata-jvm).
package binaryclass;

import deserialization.ClassDataRecord;
import deserialization.DeserializationComponents;
import kotlin.metadata.jvm.KotlinClassMetadata;
import runtime.RuntimeBinaryClass;

public final class DeserializationBridge {
    private final DeserializationComponents components;

    public DeserializationBridge(DeserializationComponents components) {
        this.components = components;
    }

    public DeserializationComponents getComponents() {
        return components;
    }

    public ClassDataRecord readClassData(BinaryClass binaryClass) {
        RuntimeBinaryClass runtimeClass = (RuntimeBinaryClass) binaryClass;
        KotlinClassMetadata metadata;
        try {
            metadata = KotlinClassMetadata.readLenient(runtimeClass.header.metadata);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!(metadata instanceof KotlinClassMetadata.Class)) {
            return null;
        }
        return new ClassDataRecord(runtimeClass.klass, ((KotlinClassMetadata.Class) metadata).getKmClass());
    }
}
