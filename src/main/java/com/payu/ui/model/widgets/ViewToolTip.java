package com.payu.ui.model.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in: PayU checkout's tooltip; its TooltipView goes away when its time is up (a) or when tapped (b). */
public final class ViewToolTip {
    public static final class Companion {
        public static class TooltipView extends FrameLayout {
            public TooltipView(Context context) {
                super(context);
            }

            /** Removes the tooltip from the screen. */
            public static void a(TooltipView view) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }

            /** A tap v on the tooltip closes it. */
            public static void b(TooltipView view, View v) {
                a(view);
            }
        }
    }
}
