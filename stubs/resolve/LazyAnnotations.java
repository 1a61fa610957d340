// Stand-in for renamed Kotlin lazy Java annotations of a reflected element.
package resolve;

import annotations.AnnotationSymbol;
import deserialized.DeserializedAnnotations;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.ArrayList;
import lazyscope.JavaAnnotationSymbol;
import resolution.ResolveContext;

public final class LazyAnnotations extends DeserializedAnnotations {
    public LazyAnnotations(ResolveContext context, AnnotatedElement element) {
        super(context.getStorage(), () -> {
            ArrayList<AnnotationSymbol> found = new ArrayList<>();
            for (Annotation annotation : element.getAnnotations()) {
                found.add(new JavaAnnotationSymbol(annotation, annotation.annotationType().getName().startsWith("org.jspecify.")));
            }
            return found;
        });
    }
}
