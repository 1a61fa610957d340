// Stand-in for renamed Kotlin deserialized class descriptor.
package deserialized;

import descriptors.ClassSymbol;
import deserialization.ClassDataRecord;
import deserialization.DeserializationComponents;
import naming.SimpleName;

public final class DeserializedClassSymbol extends ClassSymbol {
    public final DeserializationComponents context;
    public final ClassDataRecord classData;

    public DeserializedClassSymbol(DeserializationComponents context, Object container, SimpleName name, ClassDataRecord classData) {
        super(container, name);
        this.context = context;
        this.classData = classData;
    }
}
