// Stand-in for renamed Kotlin runtime's Kotlin binary class finder.
package runtime;

import binaryclass.BinaryClassFinder;
import binaryclass.BinaryClassResult;
import factories.BinaryClassFactory;
import metadata.MetadataVersion;
import naming.ClassIdentifier;

public final class RuntimeBinaryClassFinder extends BinaryClassFinder {
    public final ClassLoader classLoader;

    public RuntimeBinaryClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public BinaryClassResult findBinaryClass(ClassIdentifier classId, MetadataVersion version) {
        Class<?> klass = RuntimeClassFinder.tryLoadClass(classLoader, classId.binaryName());
        RuntimeBinaryClass binaryClass = klass == null ? null : BinaryClassFactory.create(klass);
        return binaryClass == null ? null : new BinaryClassResult(binaryClass);
    }
}
