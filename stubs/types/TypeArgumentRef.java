// Stand-in for renamed Kotlin type projection; a null type is a star projection.
package types;

public final class TypeArgumentRef {
    public final TypeRef type;

    public TypeArgumentRef(TypeRef type) {
        this.type = type;
    }
}
