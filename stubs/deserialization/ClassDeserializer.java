// Stand-in for renamed Kotlin class deserializer.
package deserialization;

import descriptorimpl.PackageFragmentSymbol;
import descriptors.ClassSymbol;
import deserialized.DeserializedClassSymbol;
import naming.ClassIdentifier;
import naming.QualifiedName;

public final class ClassDeserializer {
    private final DeserializationComponents components;

    public ClassDeserializer(DeserializationComponents components) {
        this.components = components;
    }

    /**
     * Each call builds a new symbol and container chain, while Kotlin's class deserializer
     * memoizes classes by id.
     */
    public ClassSymbol deserializeClass(ClassIdentifier classId, ClassDataRecord classData) {
        return new DeserializedClassSymbol(components, containerOf(classId), classId.relativeName.shortName(), classData);
    }

    private static Object containerOf(ClassIdentifier classId) {
        QualifiedName outer = classId.relativeName.parent();
        if (outer.isRoot()) {
            return new PackageFragmentSymbol(classId.packageName);
        }
        return new ClassSymbol(containerOf(new ClassIdentifier(classId.packageName, outer, classId.local)), outer.shortName());
    }
}
