// Stand-in for renamed Kotlin type and its default qualifiers at one position.
package enhancement;

import qualifiers.DefaultQualifiers;
import typesystem.ParameterMarker;
import typesystem.TypeMarker;

public final class TypeWithQualifiers {
    public final TypeMarker type;
    public final DefaultQualifiers qualifiers;
    public final ParameterMarker parameter;

    public TypeWithQualifiers(TypeMarker type, DefaultQualifiers qualifiers, ParameterMarker parameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.parameter = parameter;
    }
}
