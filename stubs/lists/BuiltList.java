// Stand-in for renamed Kotlin built (read-only) list.
package lists;

import java.util.ArrayList;
import java.util.Collection;

public final class BuiltList extends ArrayList<Object> {
    public BuiltList(Collection<?> items) {
        super(items);
    }

    public int getSize() {
        return size();
    }
}
