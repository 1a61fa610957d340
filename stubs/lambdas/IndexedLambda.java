// Stand-in for renamed Kotlin lambda group; kind 14 reads an enum entry's annotations.
package lambdas;

import annotations.AnnotationSymbol;
import deserialized.DeserializedClassSymbol;
import kotlin.jvm.internal.Lambda;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import proto.EnumEntryProto;

public final class IndexedLambda extends Lambda<Object> implements Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedLambda(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("Unknown lambda kind " + kind);
        }
        ArrayList<AnnotationSymbol> found = new ArrayList<>();
        for (Field field : ((DeserializedClassSymbol) first).classData.klass.getFields()) {
            if (field.getName().equals(((EnumEntryProto) second).name)) {
                for (Annotation annotation : field.getAnnotations()) {
                    found.add(new AnnotationSymbol(annotation));
                }
            }
        }
        return found;
    }
}
