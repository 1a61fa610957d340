// Stand-in for renamed Kotlin descriptor model's class id.
package naming;

/**
 * With no equals or hashCode, ids compare by identity, unlike Kotlin's ClassId.
 */
public final class ClassIdentifier {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;
    public final boolean local;

    public ClassIdentifier(QualifiedName packageName, SimpleName name) {
        this(packageName, new QualifiedName(name.identifier), false);
    }

    public ClassIdentifier(QualifiedName packageName, QualifiedName relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    public QualifiedName getPackageName() {
        return packageName;
    }

    public QualifiedName getRelativeName() {
        return relativeName;
    }

    public ClassIdentifier createNested(SimpleName name) {
        return new ClassIdentifier(packageName, relativeName.child(name), local);
    }

    public QualifiedName asSingleFqName() {
        return packageName.isRoot() ? relativeName : new QualifiedName(packageName.asString() + "." + relativeName.asString());
    }

    public String binaryName() {
        String relative = relativeName.asString().replace('.', '$');
        return packageName.isRoot() ? relative : packageName.asString() + "." + relative;
    }
}
