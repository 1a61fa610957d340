// Stand-in for renamed Kotlin synthetic Java parts provider.
package synthetic;

import builders.ListBuilder;
import descriptors.ClassSymbol;
import java.util.Set;
import naming.SimpleName;
import resolution.ResolveContext;

public final class SyntheticGenerator {
    private final Set<SimpleName> nestedClassNames;

    public SyntheticGenerator(Set<SimpleName> nestedClassNames) {
        this.nestedClassNames = nestedClassNames;
    }

    public Set<SimpleName> getNestedClassNames(ClassSymbol owner) {
        return nestedClassNames;
    }

    public void generateNestedClass(ResolveContext context, ClassSymbol owner, SimpleName name, ListBuilder result) {
        if (nestedClassNames.contains(name)) {
            result.add(new ClassSymbol(owner, name));
        }
    }
}
