// R8 helper class that exists nowhere (not in profileinstaller): the checkout app bar's offset change, run on the bar.
package androidx.profileinstaller;

import com.google.android.material.appbar.AppBarLayout;
import com.payu.ui.view.activities.CheckoutActivity;

/**
 * Fades the checkout's amount header as the app bar collapses: fully shown at offset 0, gone when
 * the bar is scrolled by its whole range.
 */
public final class a implements Runnable {
    public final int b;
    public final AppBarLayout c;
    public final CheckoutActivity d;

    public a(int verticalOffset, AppBarLayout appBarLayout, CheckoutActivity activity) {
        this.b = verticalOffset;
        this.c = appBarLayout;
        this.d = activity;
    }

    @Override
    public void run() {
        int range = c.getTotalScrollRange();
        if (d.tvAmount != null) {
            d.tvAmount.setAlpha(range == 0 ? 1f : 1f - Math.abs(b) / (float) range);
        }
    }
}
