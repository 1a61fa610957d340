// Stand-in for renamed Kotlin lock-based storage manager.
package lazystorage;

import kotlin.jvm.functions.Function0;

public final class LockingStorage implements Storage {
    @Override
    public synchronized Object compute(Function0<?> computation) {
        return computation.invoke();
    }
}
