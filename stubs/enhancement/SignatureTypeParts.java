// Stand-in for renamed Kotlin signature parts enhancement of one type position.
package enhancement;

import qualifiers.QualifierApplicability;
import resolution.ResolveContext;

public final class SignatureTypeParts {
    public final ResolveContext context;
    public final QualifierApplicability applicability;
    public final boolean skipRawArguments;

    public SignatureTypeParts(ResolveContext context, QualifierApplicability applicability, boolean skipRawArguments) {
        this.context = context;
        this.applicability = applicability;
        this.skipRawArguments = skipRawArguments;
    }
}
