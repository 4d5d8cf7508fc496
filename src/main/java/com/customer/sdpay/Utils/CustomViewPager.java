/*
 * A ViewPager whose page swiping can be switched off through swipeLocked.
 */
package com.customer.sdpay.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * When true, swiping between pages is disabled.
     */
    public Boolean swipeLocked = false;


    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent lets touches reach the pages' own views while
        // no swipe can start. swipeLocked must not be null, or unboxing it throws
        // NullPointerException.
        return swipeLocked ? false : super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return swipeLocked ? false : super.onTouchEvent(event);
    }
}
