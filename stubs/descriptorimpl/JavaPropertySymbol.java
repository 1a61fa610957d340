// Stand-in for renamed Kotlin descriptor model's Java property descriptor.
package descriptorimpl;

import descriptors.ClassSymbol;
import naming.SimpleName;

public final class JavaPropertySymbol extends PropertySymbol {
    public JavaPropertySymbol(ClassSymbol owner, SimpleName name) {
        super(owner, name);
    }
}
