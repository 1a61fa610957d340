// Stand-in for renamed Kotlin reflection's Java field over java.lang.reflect.Field.
package reflectjava;

import java.lang.reflect.Field;

public final class JavaFieldImpl {
    public final Field member;

    public JavaFieldImpl(Field member) {
        this.member = member;
    }
}
