// Stand-in for renamed Kotlin descriptor utilities: the class id of a class symbol.
package descriptorutils;

import descriptorimpl.PackageFragmentSymbol;
import descriptors.ClassSymbol;
import naming.ClassIdentifier;

public final class DescriptorIds {
    public static ClassIdentifier classIdOf(ClassSymbol symbol) {
        if (symbol.container instanceof PackageFragmentSymbol) {
            return new ClassIdentifier(((PackageFragmentSymbol) symbol.container).fqName, symbol.name);
        }
        if (symbol.container instanceof ClassSymbol) {
            ClassIdentifier outer = classIdOf((ClassSymbol) symbol.container);
            return outer == null ? null : outer.createNested(symbol.name);
        }
        return null;
    }
}
