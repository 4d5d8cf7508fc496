package coil.decode;

import android.content.res.Resources;
import android.graphics.Typeface;

/** R8 outline of the plan-type row's typefaces (PlanOrCardTypeAdapter): one for the selected title, one for the others. */
public final class PlanTypefaces {
    private PlanTypefaces() {
    }

    public static Typeface selectedTitle(Resources resources) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface otherTitle(Resources resources) {
        return Typeface.DEFAULT;
    }
}
