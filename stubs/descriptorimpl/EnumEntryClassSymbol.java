// Stand-in for renamed Kotlin descriptor model's enum entry class.
package descriptorimpl;

import annotations.AnnotationSymbol;
import descriptors.ClassSymbol;
import descriptors.SourceMarker;
import lazystorage.NotNullLazyValue;
import lazystorage.Storage;
import naming.SimpleName;

public final class EnumEntryClassSymbol extends ClassSymbol {
    public final NotNullLazyValue memberNames;
    public final Iterable<AnnotationSymbol> annotations;
    public final SourceMarker source;

    private EnumEntryClassSymbol(ClassSymbol owner, SimpleName name, NotNullLazyValue memberNames, Iterable<AnnotationSymbol> annotations,
            SourceMarker source) {
        super(owner, name);
        this.memberNames = memberNames;
        this.annotations = annotations;
        this.source = source;
    }

    /**
     * The storage argument is ignored here; Kotlin's version uses its storage manager to build the
     * entry's lazy member scope.
     */
    public static EnumEntryClassSymbol create(Storage storage, ClassSymbol owner, SimpleName name, NotNullLazyValue memberNames,
            Iterable<AnnotationSymbol> annotations, SourceMarker source) {
        return new EnumEntryClassSymbol(owner, name, memberNames, annotations, source);
    }
}
