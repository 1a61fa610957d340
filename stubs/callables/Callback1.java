// Stand-in for the renamed Kotlin runtime's one-argument function type: a Function1.
package callables;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object> {
}
