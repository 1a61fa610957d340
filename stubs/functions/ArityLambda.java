// Stand-in for the renamed Kotlin runtime's lambda base: a kotlin.jvm.internal.Lambda.
package functions;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
