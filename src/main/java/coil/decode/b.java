package coil.decode;

import android.content.res.Resources;
import android.graphics.Typeface;

/** R8 outline of the plan-type row's typefaces (PlanOrCardTypeAdapter): j for the selected title, z for the others. */
public final class b {
    private b() {
    }

    public static Typeface j(Resources resources) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface z(Resources resources) {
        return Typeface.DEFAULT;
    }
}
