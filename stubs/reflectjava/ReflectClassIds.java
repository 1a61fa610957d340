// Stand-in for renamed Kotlin reflection's class id of a java.lang.Class.
package reflectjava;

import naming.ClassIdentifier;
import naming.QualifiedName;
import naming.SimpleName;

public final class ReflectClassIds {
    public static ClassIdentifier classIdOf(Class<?> klass) {
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null) {
            return classIdOf(outer).createNested(new SimpleName(klass.getSimpleName()));
        }
        String packageName = klass.getPackageName();
        String relative = klass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1);
        return new ClassIdentifier(new QualifiedName(packageName), new QualifiedName(relative), klass.isLocalClass() || klass.isAnonymousClass());
    }
}
