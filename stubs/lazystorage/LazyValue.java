// Stand-in for renamed Kotlin storage's lazy value.
package lazystorage;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements NotNullLazyValue {
    private final Storage storage;
    private Function0<?> computation;
    private Object value;

    public LazyValue(Storage storage, Function0<?> computation) {
        this.storage = storage;
        this.computation = computation;
    }

    /**
     * A null result is returned as is, while Kotlin's not-null lazy value fails on null.
     */
    @Override
    public Object get() {
        return storage.compute(() -> {
            if (computation != null) {
                value = computation.invoke();
                computation = null;
            }
            return value;
        });
    }
}
