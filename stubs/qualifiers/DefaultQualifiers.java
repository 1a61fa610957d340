// Stand-in for renamed Kotlin default type qualifiers by applicability.
package qualifiers;

import enhancement.TypeQualifiers;
import java.util.Map;

public final class DefaultQualifiers {
    public final Map<QualifierApplicability, TypeQualifiers> byApplicability;

    public DefaultQualifiers(Map<QualifierApplicability, TypeQualifiers> byApplicability) {
        this.byApplicability = byApplicability;
    }
}
