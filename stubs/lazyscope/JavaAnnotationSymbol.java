// Stand-in for renamed Kotlin lazy Java annotation descriptor.
package lazyscope;

import annotations.AnnotationSymbol;
import java.lang.annotation.Annotation;

public final class JavaAnnotationSymbol extends AnnotationSymbol {
    public final boolean freshlySupported;

    public JavaAnnotationSymbol(Annotation annotation, boolean freshlySupported) {
        super(annotation);
        this.freshlySupported = freshlySupported;
    }
}
