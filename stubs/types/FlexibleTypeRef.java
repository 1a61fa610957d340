// Stand-in for renamed Kotlin flexible type: read as its lower bound.
package types;

public class FlexibleTypeRef extends TypeRef {
    public final TypeRef lower;
    public final TypeRef upper;

    public FlexibleTypeRef(TypeRef lower, TypeRef upper) {
        super(lower.getConstructor(), lower.arguments, lower.getAnnotations());
        this.lower = lower;
        this.upper = upper;
    }
}
