// Stand-in for renamed Kotlin class lookup result: found, with its descriptor.
package lazyscope;

import descriptors.ClassSymbol;

public final class LookupFound extends LookupResult {
    public final ClassSymbol descriptor;

    public LookupFound(ClassSymbol descriptor) {
        this.descriptor = descriptor;
    }
}
