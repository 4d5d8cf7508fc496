/*
 * Touch listener shared by several screens, with the mode deciding how owner is cast. Mode 0
 * treats owner as a DashboardFragment and mode 1 as a RechargeFragment. In both, a touch clears
 * that fragment's handler queue, and lifting or cancelling the touch posts the fragment's runnable
 * again after 3 s and unlocks swiping on its CustomViewPager. Any other mode treats owner as an
 * Activity and only hides the keyboard.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.CustomViewPager;

public final class ViewPagerTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;

    public ViewPagerTouchListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {

            // Only ACTION_DOWN returns true; Android sends the rest of a gesture to a view only
            // when it claims the down event.
            boolean handled = false;
            switch (mode) {
                case 0:
                    // The masked action codes 0 to 4 are ACTION_DOWN, ACTION_UP, ACTION_MOVE,
                    // ACTION_CANCEL and ACTION_OUTSIDE.
                    switch (event.getActionMasked()) {
                        case 0:
                            ((DashboardFragment) owner).mHandler.removeCallbacksAndMessages(null);
                            Log.d("", "Action was ACTION_DOWN");
                            handled = true;
                            break;
                        case 1:
                            ((DashboardFragment) owner).mHandler.removeCallbacksAndMessages(null);
                            ((DashboardFragment) owner).mHandler.postDelayed(((DashboardFragment) owner).pending, 3000);
                            Log.d("", "Action was ACTION_UP");
                            CustomViewPager customViewPager = ((DashboardFragment) owner).viewPage;
                            // Clears the pager's swipe lock, and invalidate asks for a redraw.
                            customViewPager.swipeLocked = false;
                            customViewPager.invalidate();
                            break;
                        case 2:
                            Log.d("", "Action was ACTION_MOVE");
                            // Move only unlocks swiping; the handler queue stays as ACTION_DOWN
                            // left it.
                            CustomViewPager customViewPager2 = ((DashboardFragment) owner).viewPage;
                            customViewPager2.swipeLocked = false;
                            customViewPager2.invalidate();
                            break;
                        case 3:
                            ((DashboardFragment) owner).mHandler.removeCallbacksAndMessages(null);
                            ((DashboardFragment) owner).mHandler.postDelayed(((DashboardFragment) owner).pending, 3000);
                            Log.d("", "Action was ACTION_CANCEL");
                            CustomViewPager customViewPager3 = ((DashboardFragment) owner).viewPage;
                            customViewPager3.swipeLocked = false;
                            customViewPager3.invalidate();
                            break;
                        case 4:
                            Log.d("", "Action was ACTION_OUTSIDE");
                            CustomViewPager customViewPager4 = ((DashboardFragment) owner).viewPage;
                            customViewPager4.swipeLocked = false;
                            customViewPager4.invalidate();
                            break;
                    }
                    break;
                case 1:
                    switch (event.getActionMasked()) {
                        case 0:
                            ((RechargeFragment) owner).handler.removeCallbacksAndMessages(null);
                            Log.d("", "Action was ACTION_DOWN");
                            handled = true;
                            break;
                        case 1:
                            ((RechargeFragment) owner).handler.removeCallbacksAndMessages(null);
                            ((RechargeFragment) owner).handler.postDelayed(((RechargeFragment) owner).autoSlideRunnable, 3000);
                            Log.d("", "Action was ACTION_UP");
                            CustomViewPager customViewPager5 = ((RechargeFragment) owner).offersPager;
                            customViewPager5.swipeLocked = false;
                            customViewPager5.invalidate();
                            break;
                        case 2:
                            Log.d("", "Action was ACTION_MOVE");
                            CustomViewPager customViewPager6 = ((RechargeFragment) owner).offersPager;
                            customViewPager6.swipeLocked = false;
                            customViewPager6.invalidate();
                            break;
                        case 3:
                            ((RechargeFragment) owner).handler.removeCallbacksAndMessages(null);
                            ((RechargeFragment) owner).handler.postDelayed(((RechargeFragment) owner).autoSlideRunnable, 3000);
                            Log.d("", "Action was ACTION_CANCEL");
                            CustomViewPager customViewPager7 = ((RechargeFragment) owner).offersPager;
                            customViewPager7.swipeLocked = false;
                            customViewPager7.invalidate();
                            break;
                        case 4:
                            Log.d("", "Action was ACTION_OUTSIDE");
                            CustomViewPager customViewPager8 = ((RechargeFragment) owner).offersPager;
                            customViewPager8.swipeLocked = false;
                            customViewPager8.invalidate();
                            break;
                    }
                    break;
                default:
                    // This cast throws ClassCastException unless owner is an Activity.
                    AppUtils.hideKeyboard((Activity) owner);
                    break;
            }
            return handled;

    }
}
