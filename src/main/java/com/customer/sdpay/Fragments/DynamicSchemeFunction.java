package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.ContactModel;
import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Each instance applies one fixed mapping picked by its selector, so one class serves as many
 * small functions.
 */
public final class DynamicSchemeFunction implements Function {
    public final int selector;

    /**
     * The selector is stored as given; values outside 0 to 28, negatives included, all take the
     * default branch.
     */
    public DynamicSchemeFunction(int i3) {
        this.selector = i3;
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        // The input must have the type the chosen branch casts to; any other type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                {
                    ContactModel model = (ContactModel) o;
                    // The value read here is not used; only the contact's name is returned.
                    int contactListState = ContactListFragment.INITIAL_STATE;
                    return model.getName();
                }
            case 1:
                {
                    ContactModel model = (ContactModel) o;
                    int contactSelectState = ContactSelectFragment.INITIAL_STATE;
                    return model.getName();
                }
            case 2:
                // Selector 2 takes a Double, not a DynamicScheme like the higher selectors.
                return DynamicColor.i((Double) o);
            case 3:
                return MaterialDynamicColors.Q1((DynamicScheme) o);
            case 4:
                return MaterialDynamicColors.r0((DynamicScheme) o);
            case 5:
                return MaterialDynamicColors.o((DynamicScheme) o);
            case 6:
                return MaterialDynamicColors.g((DynamicScheme) o);
            case 7:
                return MaterialDynamicColors.g0((DynamicScheme) o);
            case 8:
                return MaterialDynamicColors.A0((DynamicScheme) o);
            case 9:
                return MaterialDynamicColors.M((DynamicScheme) o);
            case 10:
                return MaterialDynamicColors.I1((DynamicScheme) o);
            case 11:
                return MaterialDynamicColors.u1((DynamicScheme) o);
            case 12:
                return MaterialDynamicColors.j0((DynamicScheme) o);
            case 13:
                return MaterialDynamicColors.x0((DynamicScheme) o);
            case 14:
                return MaterialDynamicColors.Z((DynamicScheme) o);
            case 15:
                return MaterialDynamicColors.Y0((DynamicScheme) o);
            case 16:
                return MaterialDynamicColors.G((DynamicScheme) o);
            case 17:
                return MaterialDynamicColors.M0((DynamicScheme) o);
            case 18:
                return MaterialDynamicColors.O0((DynamicScheme) o);
            case 19:
                return MaterialDynamicColors.j((DynamicScheme) o);
            case 20:
                return MaterialDynamicColors.Q0((DynamicScheme) o);
            case 21:
                return MaterialDynamicColors.M1((DynamicScheme) o);
            case 22:
                return MaterialDynamicColors.l1((DynamicScheme) o);
            case 23:
                return MaterialDynamicColors.k((DynamicScheme) o);
            case 24:
                return MaterialDynamicColors.a0((DynamicScheme) o);
            case 25:
                return MaterialDynamicColors.x((DynamicScheme) o);
            case 26:
                return MaterialDynamicColors.T((DynamicScheme) o);
            case 27:
                return MaterialDynamicColors.J1((DynamicScheme) o);
            case 28:
                return MaterialDynamicColors.f((DynamicScheme) o);
            // Any unlisted selector lands here, so a mistyped value returns this color instead of
            // failing.
            default:
                return MaterialDynamicColors.d((DynamicScheme) o);
        }
    }
}
