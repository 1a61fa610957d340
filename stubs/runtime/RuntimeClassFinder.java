// Stand-in for renamed Kotlin runtime's reflect Java class finder.
package runtime;

public final class RuntimeClassFinder {
    public final ClassLoader classLoader;

    public RuntimeClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** Loads the named class without initialising it, or gives null when the loader lacks it. */
    public static Class<?> tryLoadClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
