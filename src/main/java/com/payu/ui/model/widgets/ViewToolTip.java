// Stand-in for PayU CheckoutPro's tooltip widget (not in the tree), written from its caller androidx.activity.d: a tooltip view that hides itself.
package com.payu.ui.model.widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ViewToolTip {
    public static final class Companion {
        public static class TooltipView extends FrameLayout {
            public TooltipView(Context context) {
                super(context);
            }

            /** Hides the tooltip: it leaves its parent. */
            public static void a(TooltipView view) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
        }
    }
}
