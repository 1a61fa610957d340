// Stand-in for renamed Kotlin descriptor model's dotted qualified name (FqName).
package naming;

public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    public String asString() {
        return name;
    }

    /**
     * The root's parent is the root again here, while Kotlin's FqName throws.
     */
    public QualifiedName parent() {
        return new QualifiedName(name.substring(0, Math.max(name.lastIndexOf('.'), 0)));
    }

    public SimpleName shortName() {
        return new SimpleName(name.substring(name.lastIndexOf('.') + 1));
    }

    public QualifiedName child(SimpleName child) {
        return new QualifiedName(isRoot() ? child.identifier : name + "." + child.identifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && name.equals(((QualifiedName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
