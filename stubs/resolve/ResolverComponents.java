// Stand-in for renamed Kotlin Java resolver components, all over one class loader.
package resolve;

import binaryclass.DeserializationBridge;
import deserialization.DeserializationComponents;
import java.util.HashMap;
import java.util.Map;
import lazystorage.LockingStorage;
import metadata.MetadataVersion;
import qualifiers.ClassTracker;
import qualifiers.QualifierResolver;
import runtime.RuntimeBinaryClassFinder;
import runtime.RuntimeClassFinder;
import runtime.RuntimeSourceFactory;
import synthetic.SyntheticGenerator;

public final class ResolverComponents {
    public final RuntimeClassFinder classFinder;
    public final RuntimeBinaryClassFinder binaryClassFinder;
    public final DeserializationBridge deserializationBridge;
    public final SyntheticGenerator syntheticGenerator;
    public final ClassTracker classTracker = new ClassTracker();
    public final RuntimeSourceFactory sourceFactory = new RuntimeSourceFactory();
    public final QualifierResolver qualifierResolver = new QualifierResolver();
    public final Map<String, Object> settings = new HashMap<>();

    public ResolverComponents(ClassLoader classLoader, SyntheticGenerator syntheticGenerator) {
        classFinder = new RuntimeClassFinder(classLoader);
        binaryClassFinder = new RuntimeBinaryClassFinder(classLoader);
        deserializationBridge = new DeserializationBridge(new DeserializationComponents(new LockingStorage(), MetadataVersion.CURRENT));
        this.syntheticGenerator = syntheticGenerator;
    }
}
