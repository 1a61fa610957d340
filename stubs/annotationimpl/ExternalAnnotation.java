// Stand-in for renamed Kotlin external (not in the class file) annotation descriptor.
package annotationimpl;

import annotations.AnnotationSymbol;
import java.lang.annotation.Annotation;

public final class ExternalAnnotation extends AnnotationSymbol {
    public ExternalAnnotation(Annotation annotation) {
        super(annotation);
    }
}
