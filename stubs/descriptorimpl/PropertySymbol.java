// Stand-in for renamed Kotlin descriptor model's property descriptor.
package descriptorimpl;

import naming.SimpleName;

public class PropertySymbol {
    public final Object container;
    private final SimpleName name;

    public PropertySymbol(Object container, SimpleName name) {
        this.container = container;
        this.name = name;
    }

    public SimpleName getName() {
        return name;
    }
}
