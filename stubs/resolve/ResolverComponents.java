// Stand-in for renamed Kotlin Java resolver components, all over one class loader.
package resolve;

import binaryclass.DeserializationBridge;
import deserialization.DeserializationComponents;
import lazystorage.LockingStorage;
import metadata.MetadataVersion;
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
    public final RuntimeSourceFactory sourceFactory = new RuntimeSourceFactory();
    public final QualifierResolver qualifierResolver = new QualifierResolver();

    public ResolverComponents(ClassLoader classLoader, SyntheticGenerator syntheticGenerator) {
        classFinder = new RuntimeClassFinder(classLoader);
        binaryClassFinder = new RuntimeBinaryClassFinder(classLoader);
        deserializationBridge = new DeserializationBridge(new DeserializationComponents(new LockingStorage(), MetadataVersion.CURRENT));
        this.syntheticGenerator = syntheticGenerator;
    }
}
