// Stand-in for renamed Kotlin lazy Java class member scope, read by reflection.
package lazyscope;

import descriptors.ClassSymbol;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import lazystorage.LazyValue;
import naming.SimpleName;
import reflectjava.JavaClassImpl;
import resolution.ResolveContext;

public final class ClassMemberScope {
    public final ResolveContext context;
    public final ClassSymbol owner;
    public final JavaClassImpl javaClass;
    public final LazyValue nestedClassNames;
    public final LazyValue generatedClassNames;
    public final LazyValue enumEntryIndex;

    public ClassMemberScope(ResolveContext context, ClassSymbol owner, JavaClassImpl javaClass) {
        this.context = context;
        this.owner = owner;
        this.javaClass = javaClass;
        nestedClassNames = new LazyValue(context.getStorage(), new ScopeLambda(this, 0));
        generatedClassNames = new LazyValue(context.getStorage(), new ScopeLambda(this, 1));
        enumEntryIndex = new LazyValue(context.getStorage(), new ScopeLambda(this, 3));
    }

    public static ArrayList<Method> searchMethodsByName(ClassMemberScope scope, SimpleName name) {
        return addMethods(scope.javaClass.klass, name, new ArrayList<>());
    }

    public static ArrayList<Method> searchMethodsInSupertypes(ClassMemberScope scope, SimpleName name) {
        return addSupertypeMethods(scope.javaClass.klass, name, new ArrayList<>());
    }

    private static ArrayList<Method> addSupertypeMethods(Class<?> klass, SimpleName name, ArrayList<Method> found) {
        ArrayList<Class<?>> supertypes = new ArrayList<>(List.of(klass.getInterfaces()));
        if (klass.getSuperclass() != null) {
            supertypes.add(0, klass.getSuperclass());
        }
        for (Class<?> supertype : supertypes) {
            addMethods(supertype, name, found);
            addSupertypeMethods(supertype, name, found);
        }
        return found;
    }

    private static ArrayList<Method> addMethods(Class<?> klass, SimpleName name, ArrayList<Method> found) {
        for (Method method : klass.getDeclaredMethods()) {
            if (method.getName().equals(name.identifier) && !method.isSynthetic() && !found.contains(method)) {
                found.add(method);
            }
        }
        return found;
    }
}
