// Stand-in for renamed Kotlin built-in and JVM annotation names.
package builtins;

import naming.QualifiedName;

public final class BuiltInNames {
    public static final QualifiedName TARGET = new QualifiedName("java.lang.annotation.Target");
    public static final QualifiedName BUILT_INS_PACKAGE = new QualifiedName("kotlin");
}
