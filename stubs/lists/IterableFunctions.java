// Stand-in for renamed Kotlin collectionSizeOrDefault.
package lists;

import java.util.Collection;

public final class IterableFunctions {
    public static int sizeOrDefault(Iterable<?> iterable) {
        // Kotlin passes the fallback instead of a fixed 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
