/*
 * Shares the order details screen as an image, or closes it, depending on the mode. Mode 0 draws
 * the binding's scroll view into a bitmap and passes it to saveBitmapAndShare under the name
 * "screenshort.png". Any other mode finishes the activity.
 */
package com.customer.sdpay.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Date;

public final class ScreenshotClickListener implements View.OnClickListener {
    public final int mode;
    public final MyOrderDetailsActivity activity;

    // ========================
    // Public Methods
    // ========================

    public ScreenshotClickListener(MyOrderDetailsActivity myOrderDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = myOrderDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        View scrollView;
        switch (this.mode) {
            case 0:
                scrollView = this.activity.binding.scrollView;
                Date date = new Date();
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);
                try {
                    Environment.getExternalStorageDirectory().toString();
                    Environment.getExternalStorageDirectory().toString();
                    date.toString();
                    View rootView = this.activity.getWindow().getDecorView().getRootView();
                    // The root view's drawing cache is switched on and off around the capture. The
                    // bitmap itself is drawn from the scroll view.
                    rootView.setDrawingCacheEnabled(true);
                    // Render the order details view into a bitmap and hand it on for sharing
                    Bitmap createBitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    scrollView.draw(canvas);
                    createBitmap = Bitmap.createBitmap(createBitmap);
                    rootView.setDrawingCacheEnabled(false);
                    this.activity.saveBitmapAndShare(this.activity, createBitmap, "screenshort.png");
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                // Any mode other than 0 closes the order details screen.
                this.activity.finish();
                return;
        }
    }
}
