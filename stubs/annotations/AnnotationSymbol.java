// Stand-in for renamed Kotlin annotation descriptor over a Java annotation.
package annotations;

import java.lang.annotation.Annotation;

public class AnnotationSymbol {
    public final Annotation annotation;

    public AnnotationSymbol(Annotation annotation) {
        this.annotation = annotation;
    }
}
