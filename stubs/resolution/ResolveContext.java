// Stand-in for renamed Kotlin Java resolver context: components and storage.
package resolution;

import lazystorage.LockingStorage;
import lazystorage.Storage;
import resolve.ResolverComponents;

public final class ResolveContext {
    public final ResolverComponents components;
    private final Storage storage = new LockingStorage();

    public ResolveContext(ResolverComponents components) {
        this.components = components;
    }

    public Storage getStorage() {
        return storage;
    }
}
