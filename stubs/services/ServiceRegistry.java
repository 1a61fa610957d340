// Stand-in for the SDK's service locator: services registered by type and name, and its executor.
package services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceRegistry {
    public final Executor executor;
    private final Map<Class<?>, Map<String, Object>> services = new ConcurrentHashMap<>();

    public ServiceRegistry(Executor executor) {
        this.executor = executor;
    }

    public <T> void register(Class<T> type, String name, T service) {
        services.computeIfAbsent(type, key -> new ConcurrentHashMap<>()).put(name, service);
    }

    /** The service registered under the type and name, or null. */
    public static Object lookup(ServiceRegistry registry, Class<?> type, String name) {
        Map<String, Object> named = registry.services.get(type);
        return named == null ? null : named.get(name);
    }
}
