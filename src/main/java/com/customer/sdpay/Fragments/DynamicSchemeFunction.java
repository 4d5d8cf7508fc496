/*
 * Maps one input to one output, with the mapping fixed by the selector given at construction.
 * Selectors 0 and 1 return the name of a ContactModel, and selector 2 passes a Double to a static
 * method of DynamicColor. Every other value passes a DynamicScheme to a static method of
 * MaterialDynamicColors, chosen by name. All the Material calls go through the lambda helper,
 * which finds the method by reflection and invokes it without a receiver. The input's runtime type
 * must match what the selector expects, otherwise the cast throws ClassCastException.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.ContactModel;
import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    /**
     * Set once; apply reads it on every call, so one instance always performs the same mapping.
     */
    public final int selector;

    public DynamicSchemeFunction(int i3) {
        this.selector = i3;
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        // The method name is chosen per call, so the reflective lookup happens again on every
        // apply rather than being cached.
        switch (selector) {
            // Cases 0 and 1 behave identically: both cast the input to ContactModel and return its
            // name.
            case 0:
                {
                    ContactModel model = (ContactModel) o;
                    return model.getName();
                }
            case 1:
                {
                    ContactModel model = (ContactModel) o;
                    return model.getName();
                }
            case 2:
                // The only case that targets DynamicColor, and the only one whose lookup uses
                // Double.class as the parameter type.
                return lambda(DynamicColor.class, "i", Double.class, (Double) o);
            case 3:
                return lambda(MaterialDynamicColors.class, "Q1", DynamicScheme.class, (DynamicScheme) o);
            case 4:
                return lambda(MaterialDynamicColors.class, "r0", DynamicScheme.class, (DynamicScheme) o);
            case 5:
                return lambda(MaterialDynamicColors.class, "o", DynamicScheme.class, (DynamicScheme) o);
            case 6:
                return lambda(MaterialDynamicColors.class, "g", DynamicScheme.class, (DynamicScheme) o);
            case 7:
                return lambda(MaterialDynamicColors.class, "g0", DynamicScheme.class, (DynamicScheme) o);
            case 8:
                return lambda(MaterialDynamicColors.class, "A0", DynamicScheme.class, (DynamicScheme) o);
            case 9:
                return lambda(MaterialDynamicColors.class, "M", DynamicScheme.class, (DynamicScheme) o);
            case 10:
                return lambda(MaterialDynamicColors.class, "I1", DynamicScheme.class, (DynamicScheme) o);
            case 11:
                return lambda(MaterialDynamicColors.class, "u1", DynamicScheme.class, (DynamicScheme) o);
            case 12:
                return lambda(MaterialDynamicColors.class, "j0", DynamicScheme.class, (DynamicScheme) o);
            case 13:
                return lambda(MaterialDynamicColors.class, "x0", DynamicScheme.class, (DynamicScheme) o);
            case 14:
                return lambda(MaterialDynamicColors.class, "Z", DynamicScheme.class, (DynamicScheme) o);
            case 15:
                return lambda(MaterialDynamicColors.class, "Y0", DynamicScheme.class, (DynamicScheme) o);
            case 16:
                return lambda(MaterialDynamicColors.class, "G", DynamicScheme.class, (DynamicScheme) o);
            case 17:
                return lambda(MaterialDynamicColors.class, "M0", DynamicScheme.class, (DynamicScheme) o);
            case 18:
                return lambda(MaterialDynamicColors.class, "O0", DynamicScheme.class, (DynamicScheme) o);
            case 19:
                return lambda(MaterialDynamicColors.class, "j", DynamicScheme.class, (DynamicScheme) o);
            case 20:
                return lambda(MaterialDynamicColors.class, "Q0", DynamicScheme.class, (DynamicScheme) o);
            case 21:
                return lambda(MaterialDynamicColors.class, "M1", DynamicScheme.class, (DynamicScheme) o);
            case 22:
                return lambda(MaterialDynamicColors.class, "l1", DynamicScheme.class, (DynamicScheme) o);
            case 23:
                return lambda(MaterialDynamicColors.class, "k", DynamicScheme.class, (DynamicScheme) o);
            case 24:
                return lambda(MaterialDynamicColors.class, "a0", DynamicScheme.class, (DynamicScheme) o);
            case 25:
                return lambda(MaterialDynamicColors.class, "x", DynamicScheme.class, (DynamicScheme) o);
            case 26:
                return lambda(MaterialDynamicColors.class, "T", DynamicScheme.class, (DynamicScheme) o);
            case 27:
                return lambda(MaterialDynamicColors.class, "J1", DynamicScheme.class, (DynamicScheme) o);
            case 28:
                return lambda(MaterialDynamicColors.class, "f", DynamicScheme.class, (DynamicScheme) o);
            // Any selector outside 0 to 28, including negative values, lands here; for example,
            // selector 40 calls "d".
            default:
                return lambda(MaterialDynamicColors.class, "d", DynamicScheme.class, (DynamicScheme) o);
        }
    }

    // Material's lambdas are private and R8 renamed them in the app's build (Q1, r0, ...); which
    // lambda of the served Material each name is cannot be told, so each is reached by name.
    private static Object lambda(Class<?> owner, String name, Class<?> type, Object arg) {
        try {
            // getDeclaredMethod sees only methods declared on owner itself, not inherited ones,
            // and the parameter type must match the declared one exactly.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, type);
            // Allows non-public methods to be called.
            method.setAccessible(true);
            // Passing null as the receiver works only for static methods; an instance method would
            // make invoke throw NullPointerException.
            return method.invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            // A missing method, an access failure, or an exception thrown inside the invoked
            // method (which arrives wrapped in InvocationTargetException) all become an unchecked
            // IllegalStateException. This lets apply keep the Function signature, which declares
            // no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
