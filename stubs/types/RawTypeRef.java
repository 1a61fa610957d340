// Stand-in for renamed Kotlin raw (Java raw generic) flexible type.
package types;

public final class RawTypeRef extends FlexibleTypeRef {
    public RawTypeRef(TypeRef lower, TypeRef upper) {
        super(lower, upper);
    }
}
