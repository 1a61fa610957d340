// Stand-in for renamed Kotlin runtime's reflect Kotlin class factory.
package factories;

import classheader.ClassHeader;
import kotlin.Metadata;
import runtime.RuntimeBinaryClass;

public final class BinaryClassFactory {
    public static RuntimeBinaryClass create(Class<?> klass) {
        Metadata metadata = klass.getAnnotation(Metadata.class);
        return metadata == null ? null : new RuntimeBinaryClass(klass, new ClassHeader(metadata));
    }
}
