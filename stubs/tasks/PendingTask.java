// Stand-in for the renamed Kotlin runtime's deferred task base: a Runnable.
package tasks;

import reflectjava.JavaFieldImpl;
import resolution.ResolveContext;
import resolve.LazyAnnotations;

public abstract class PendingTask implements Runnable {
    public static LazyAnnotations resolveAnnotations(ResolveContext context, JavaFieldImpl field) {
        return new LazyAnnotations(context, field.member);
    }
}
