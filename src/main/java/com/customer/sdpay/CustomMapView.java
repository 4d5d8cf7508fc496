/*
 * Keeps parent containers from taking over touch gestures on the map: on touch down it asks
 * ancestors not to intercept, and on touch up it lets them intercept again.
 */
package com.customer.sdpay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {
    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Locked
            System.out.println("locked");
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            // Unlocked
            System.out.println("unlocked");
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The event is always passed on to the map after the parent flag is set, so panning and
        // zooming keep working.
        return super.dispatchTouchEvent(ev);
    }
}
