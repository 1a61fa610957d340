// Stand-in for renamed Kotlin lazy Java package scope.
package lazyscope;

import descriptorimpl.PackageFragmentSymbol;
import resolution.ResolveContext;

public final class PackageScope {
    public final PackageFragmentSymbol fragment;
    public final ResolveContext context;

    public PackageScope(PackageFragmentSymbol fragment, ResolveContext context) {
        this.fragment = fragment;
        this.context = context;
    }
}
