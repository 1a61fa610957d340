// Stand-in for renamed Kotlin deserialization components.
package deserialization;

import lazystorage.Storage;

public final class DeserializationComponents {
    public final Object configuration;
    public final ClassDeserializer classDeserializer = new ClassDeserializer(this);
    private final Storage storage;

    public DeserializationComponents(Storage storage, Object configuration) {
        this.storage = storage;
        this.configuration = configuration;
    }

    public Storage getStorage() {
        return storage;
    }
}
