// Stand-in for renamed Kotlin lambdas of the lazy Java class member scope.
package lazyscope;

import kotlin.jvm.internal.Lambda;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function0;
import naming.SimpleName;
import reflectjava.JavaFieldImpl;

public final class ScopeLambda extends Lambda<Object> implements Function0<Object> {
    private final ClassMemberScope scope;
    private final int kind;

    public ScopeLambda(ClassMemberScope scope, int kind) {
        super(0);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> klass = scope.javaClass.klass;
        switch (kind) {
            case 0:
                return Stream.of(klass.getDeclaredClasses()).map(nested -> new SimpleName(nested.getSimpleName())).collect(Collectors.toSet());
            case 1:
                return scope.context.components.syntheticGenerator.getNestedClassNames(scope.owner);
            case 2:
                return Stream.concat(Stream.of(klass.getDeclaredMethods()), Stream.of(klass.getDeclaredFields()))
                        .map(member -> new SimpleName(member.getName())).collect(Collectors.toSet());
            default: {
                Map<SimpleName, JavaFieldImpl> entries = new LinkedHashMap<>();
                for (Field field : klass.getDeclaredFields()) {
                    if (field.isEnumConstant()) {
                        entries.put(new SimpleName(field.getName()), new JavaFieldImpl(field));
                    }
                }
                return entries;
            }
        }
    }
}
