// Stand-in for renamed Kotlin Java type qualifiers (nullability only here).
package enhancement;

public final class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers(null);
    public final String nullability;

    public TypeQualifiers(String nullability) {
        this.nullability = nullability;
    }
}
