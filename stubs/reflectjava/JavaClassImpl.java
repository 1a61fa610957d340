// Stand-in for renamed Kotlin reflection's Java class over java.lang.Class.
package reflectjava;

import javamodel.JavaClassModel;
import naming.QualifiedName;

public final class JavaClassImpl implements JavaClassModel {
    public final Class<?> klass;

    public JavaClassImpl(Class<?> klass) {
        this.klass = klass;
    }

    public QualifiedName getFqName() {
        return ReflectClassIds.classIdOf(klass).asSingleFqName();
    }
}
