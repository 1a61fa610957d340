// Stand-in for renamed Kotlin annotation type qualifier resolver base.
package qualifiers;

import annotations.AnnotationSymbol;
import annotations.AnnotationTargets;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import naming.QualifiedName;

public class QualifierResolverBase {
    public Object findAnnotationArgument(AnnotationSymbol annotation, QualifiedName metaAnnotation) {
        for (Annotation meta : annotation.annotation.annotationType().getAnnotations()) {
            if (meta.annotationType().getName().equals(metaAnnotation.asString())) {
                try {
                    return meta.annotationType().getMethod("value").invoke(meta);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public ArrayList<String> enumValueNames(Object argument, boolean keepJavaNames) {
        ArrayList<String> names = new ArrayList<>();
        Object[] values = argument instanceof Object[] ? (Object[]) argument : new Object[] {argument};
        for (Object value : values) {
            String name = ((Enum<?>) value).name();
            names.add(keepJavaNames ? name : AnnotationTargets.TARGET_NAMES.getOrDefault(name, name));
        }
        return names;
    }
}
