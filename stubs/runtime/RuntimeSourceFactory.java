// Stand-in for renamed Kotlin runtime's source element factory.
package runtime;

import reflectjava.JavaFieldImpl;

public final class RuntimeSourceFactory {
    public RuntimeSourceElement sourceOf(JavaFieldImpl field) {
        return new RuntimeSourceElement(field);
    }
}
