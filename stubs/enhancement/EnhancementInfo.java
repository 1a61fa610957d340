// Stand-in for renamed Kotlin type enhancement info: qualifiers by type index.
package enhancement;

import java.util.Map;

public final class EnhancementInfo {
    public final Map<Integer, TypeQualifiers> qualifiersByIndex;

    public EnhancementInfo(Map<Integer, TypeQualifiers> qualifiersByIndex) {
        this.qualifiersByIndex = qualifiersByIndex;
    }
}
