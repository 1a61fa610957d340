// Stand-in for renamed Kotlin descriptor model's package fragment.
package descriptorimpl;

import naming.QualifiedName;

public class PackageFragmentSymbol {
    public final QualifiedName fqName;

    public PackageFragmentSymbol(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
