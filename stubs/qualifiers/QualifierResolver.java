// Stand-in for renamed Kotlin annotation type qualifier resolver.
package qualifiers;

import annotations.AnnotationSymbol;
import enhancement.TypeQualifiers;
import java.util.EnumMap;

public final class QualifierResolver extends QualifierResolverBase {
    public DefaultQualifiers mergeDefaultQualifiers(DefaultQualifiers qualifiers, Iterable<AnnotationSymbol> annotations) {
        EnumMap<QualifierApplicability, TypeQualifiers> merged = null;
        for (AnnotationSymbol annotation : annotations) {
            String nullability = nullabilityOf(annotation);
            if (nullability != null) {
                if (merged == null) {
                    merged = new EnumMap<>(QualifierApplicability.class);
                    merged.putAll(qualifiers.byApplicability);
                }
                merged.put(QualifierApplicability.TYPE_USE, new TypeQualifiers(nullability));
            }
        }
        return merged == null ? qualifiers : new DefaultQualifiers(merged);
    }

    /**
     * Annotations match by simple name here, while Kotlin matches nullability annotations by
     * qualified name.
     */
    private static String nullabilityOf(AnnotationSymbol annotation) {
        String name = annotation.annotation.annotationType().getSimpleName();
        return name.equals("Nullable") ? "NULLABLE" : name.matches("NotNull|NonNull|Nonnull") ? "NOT_NULL" : null;
    }
}
