// Stand-in for renamed Kotlin descriptor model's class descriptor.
package descriptors;

import naming.SimpleName;

public class ClassSymbol implements ClassifierSymbol {
    public final Object container;
    public final SimpleName name;

    public ClassSymbol(Object container, SimpleName name) {
        this.container = container;
        this.name = name;
    }

    @Override
    public String toString() {
        return name.identifier;
    }
}
