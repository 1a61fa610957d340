// Stand-in for renamed Kotlin deserialized annotations, computed once.
package deserialized;

import annotations.AnnotationSymbol;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import lazystorage.LazyValue;
import lazystorage.Storage;

public class DeserializedAnnotations implements Iterable<AnnotationSymbol> {
    private final LazyValue annotations;

    public DeserializedAnnotations(Storage storage, Function0<?> compute) {
        annotations = new LazyValue(storage, compute);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<AnnotationSymbol> iterator() {
        return ((List<AnnotationSymbol>) annotations.get()).iterator();
    }
}
