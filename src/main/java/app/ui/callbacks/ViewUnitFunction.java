package app.ui.callbacks;

import callables.Callback1;
import functions.ArityLambda;
import results.UnitValue;

/**
 * One-argument callback that accepts a View, ignores it, and always returns the unit value.
 */
public final class ViewUnitFunction extends ArityLambda implements Callback1 {
    public static final ViewUnitFunction INSTANCE = new ViewUnitFunction(1);

    public ViewUnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}
