// Stand-in for renamed Kotlin built-ins: primitive array element types.
package builtins;

import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptorutils.DescriptorIds;
import java.util.List;
import naming.ClassIdentifier;
import naming.SimpleName;

public final class BuiltInTypes {
    public static final SimpleName BUILTIN_NAME = new SimpleName("Array");
    private static final List<String> PRIMITIVES = List.of("Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double");

    public static SimpleName arrayElementTypeOf(ClassifierSymbol classifier) {
        ClassIdentifier classId = classifier instanceof ClassSymbol ? DescriptorIds.classIdOf((ClassSymbol) classifier) : null;
        if (classId == null || !classId.packageName.equals(BuiltInNames.BUILT_INS_PACKAGE)) {
            return null;
        }
        String name = classId.relativeName.asString();
        String element = name.substring(0, Math.max(name.length() - BUILTIN_NAME.identifier.length(), 0));
        return name.endsWith(BUILTIN_NAME.identifier) && PRIMITIVES.contains(element) ? new SimpleName(element) : null;
    }
}
