// Stand-in for renamed Kotlin Java-to-Kotlin annotation target names.
package annotations;

import java.util.HashMap;
import java.util.Map;

public final class AnnotationTargets {
    public static final HashMap<String, String> TARGET_NAMES = new HashMap<>(Map.of("TYPE", "CLASS", "METHOD", "FUNCTION",
            "PARAMETER", "VALUE_PARAMETER", "ANNOTATION_TYPE", "ANNOTATION_CLASS", "TYPE_USE", "TYPE"));
}
