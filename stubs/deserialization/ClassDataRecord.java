// Stand-in for renamed Kotlin class data, read by kotlin-metadata-jvm.
package deserialization;

import kotlin.metadata.KmClass;

public final class ClassDataRecord {
    public final Class<?> klass;
    public final KmClass kmClass;

    public ClassDataRecord(Class<?> klass, KmClass kmClass) {
        this.klass = klass;
        this.kmClass = kmClass;
    }
}
