package com.talnetro.checkout.sdk.adapters;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener; kinds 5 (MyOrderDetailsActivity) and 6 (SeatPassengerDetailsActivity)
 * pad the screen's main view by the system bars, edge to edge.
 */
public final class EdgeToEdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final int a;

    public EdgeToEdgeInsetsListener(int kind) {
        this.a = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.a) {
            case 5:
            case 6:
            default:
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
        }
    }
}
