// Stand-in for renamed Kotlin runtime's source element of a reflected Java element.
package runtime;

import descriptors.SourceMarker;

public final class RuntimeSourceElement implements SourceMarker {
    public final Object javaElement;

    public RuntimeSourceElement(Object javaElement) {
        this.javaElement = javaElement;
    }
}
