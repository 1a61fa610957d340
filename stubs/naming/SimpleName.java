// Stand-in for renamed Kotlin descriptor model's simple name (Name).
package naming;

public final class SimpleName {
    public final String identifier;

    public SimpleName(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && identifier.equals(((SimpleName) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
