// Stand-in for renamed Kotlin lazy Java class descriptor over a reflected class.
package lazyscope;

import descriptors.ClassSymbol;
import javamodel.JavaClassModel;
import naming.SimpleName;
import reflectjava.JavaClassImpl;
import resolution.ResolveContext;

public final class LazyClassDescriptor extends ClassSymbol {
    public final ResolveContext context;
    public final JavaClassImpl javaClass;
    public final ClassMemberScope memberScope;

    /**
     * additionalSupertype is ignored here, while Kotlin's lazy Java class descriptor adds it to
     * the supertypes.
     */
    public LazyClassDescriptor(ResolveContext context, Object container, JavaClassModel javaClass, ClassSymbol additionalSupertype) {
        super(container, new SimpleName(((JavaClassImpl) javaClass).klass.getSimpleName()));
        this.context = context;
        this.javaClass = (JavaClassImpl) javaClass;
        memberScope = new ClassMemberScope(context, this, this.javaClass);
    }
}
