// Stand-in for renamed Kotlin list builder.
package builders;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
