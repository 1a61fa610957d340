// Stand-in for renamed Kotlin runtime's reflect Kotlin class: a class and its header.
package runtime;

import binaryclass.BinaryClass;
import classheader.ClassHeader;

public final class RuntimeBinaryClass implements BinaryClass {
    public final Class<?> klass;
    public final ClassHeader header;

    public RuntimeBinaryClass(Class<?> klass, ClassHeader header) {
        this.klass = klass;
        this.header = header;
    }
}
