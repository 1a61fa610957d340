// Stand-in for renamed Kotlin type system's type parameter marker.
package typesystem;

import naming.SimpleName;

public final class ParameterMarker {
    public final SimpleName name;

    public ParameterMarker(SimpleName name) {
        this.name = name;
    }
}
