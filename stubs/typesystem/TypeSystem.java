// Stand-in for renamed Kotlin type system context over the types package.
package typesystem;

import java.util.List;
import types.FlexibleTypeRef;
import types.RawTypeRef;
import types.TypeArgumentRef;
import types.TypeConstructorRef;
import types.TypeRef;

public final class TypeSystem {
    public FlexibleTypeRef asFlexible(TypeMarker type) {
        return type instanceof FlexibleTypeRef ? (FlexibleTypeRef) type : null;
    }

    public RawTypeRef asRaw(FlexibleTypeRef type) {
        return type instanceof RawTypeRef ? (RawTypeRef) type : null;
    }

    public TypeConstructorRef constructorOf(TypeMarker type) {
        return ((TypeRef) type).getConstructor();
    }

    public List<ParameterMarker> parametersOf(TypeConstructorRef constructor) {
        return constructor.parameters;
    }

    public List<TypeArgumentRef> argumentsOf(TypeMarker type) {
        return ((TypeRef) type).arguments;
    }

    public boolean isStar(TypeArgumentRef argument) {
        return argument.type == null;
    }

    /**
     * A star argument gives null here, while a Kotlin star projection still has a type, its
     * parameter's upper bound.
     */
    public TypeRef typeOf(TypeArgumentRef argument) {
        return argument.type;
    }
}
