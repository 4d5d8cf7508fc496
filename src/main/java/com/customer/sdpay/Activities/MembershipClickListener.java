/*
 * Handles two buttons on the MembershipSuccessfull screen. Kind 0 opens the Home screen. Any other
 * kind draws the screen's captureView into a bitmap and passes it to shareScreenshot. Any error
 * thrown during the capture is printed and swallowed, so no share happens.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Date;

public final class MembershipClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The screen that supplies the context, the captureView binding, the window and the share
     * method.
     */
    public final MembershipSuccessfull screen;

    public MembershipClickListener(MembershipSuccessfull membershipSuccessfull, int i) {
        this.kind = i;
        this.screen = membershipSuccessfull;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = MembershipSuccessfull.DEFAULT_STATE;
                MembershipSuccessfull membershipSuccessfull = this.screen;
                membershipSuccessfull.getClass();
                // The current screen is not finished here, so it stays open under Home.
                membershipSuccessfull.startActivity(new Intent(membershipSuccessfull, (Class<?>) Home.class));
                return;
            default:
                MembershipSuccessfull successfull = this.screen;
                View rootView = successfull.binding.captureView;
                Date date = new Date();
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);
                try {
                    Environment.getExternalStorageDirectory().toString();
                    Environment.getExternalStorageDirectory().toString();
                    date.toString();
                    View rootView2 = successfull.getWindow().getDecorView().getRootView();
                    // The drawing cache is enabled on the window's root view for the capture and
                    // disabled again after the bitmap is copied.
                    rootView2.setDrawingCacheEnabled(true);
                    // Draw the captured view into a bitmap and hand a copy to the screen
                    Bitmap createBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                    // The bitmap takes the view's current width and height. A view with zero size
                    // makes createBitmap throw IllegalArgumentException, which the catch below
                    // absorbs.
                    rootView.draw(new Canvas(createBitmap));
                    Bitmap copy = Bitmap.createBitmap(createBitmap);
                    rootView2.setDrawingCacheEnabled(false);
                    successfull.shareScreenshot(successfull, copy);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
        }
    }
}
