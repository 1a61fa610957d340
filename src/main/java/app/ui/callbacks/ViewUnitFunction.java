/*
 * A one-argument function object that ignores its argument and returns Unit; the shared INSTANCE
 * is built with arity 1.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewUnitFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final ViewUnitFunction INSTANCE = new ViewUnitFunction(1);

    public ViewUnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
