// Stand-in for renamed Kotlin collection functions plus and single.
package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListFunctions {
    public static List<Object> plus(Collection<?> first, Iterable<?> second) {
        List<Object> result = new ArrayList<>(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    public static Object single(List<?> list) {
        // An empty list also throws IllegalArgumentException here, while Kotlin's single throws
        // NoSuchElementException.
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has " + list.size() + " elements.");
        }
        return list.get(0);
    }
}
