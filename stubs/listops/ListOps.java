// Stand-in for renamed Kotlin listOf and buildList.
package listops;

import builders.ListBuilder;
import java.util.Collections;
import java.util.List;
import lists.BuiltList;

public final class ListOps {
    public static List<Object> listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static BuiltList build(ListBuilder builder) {
        // This returns a mutable copy, while Kotlin's buildList returns a read-only list.
        return new BuiltList(builder.items);
    }
}
