// Stand-in for renamed Kotlin type: constructor, arguments and annotations.
package types;

import annotations.AnnotationSymbol;
import java.util.List;
import typesystem.TypeMarker;

public class TypeRef implements TypeMarker {
    private final TypeConstructorRef constructor;
    public final List<TypeArgumentRef> arguments;
    private final List<AnnotationSymbol> annotations;

    public TypeRef(TypeConstructorRef constructor, List<TypeArgumentRef> arguments, List<AnnotationSymbol> annotations) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.annotations = annotations;
    }

    public TypeConstructorRef getConstructor() {
        return constructor;
    }

    public List<AnnotationSymbol> getAnnotations() {
        return annotations;
    }
}
