// Stand-in for renamed Kotlin runtime's reflect Java class finder.
package runtime;

public final class RuntimeClassFinder {
    public final ClassLoader classLoader;

    public RuntimeClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
