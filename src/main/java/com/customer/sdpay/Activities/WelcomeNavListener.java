/*
 * Sends WelcomeActivity to the Login or Registration screen, depending on the mode fixed at
 * construction. The intents are plain, with no extras or flags.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.view.View;

public final class WelcomeNavListener implements View.OnClickListener {
    public final int mode;
    public final WelcomeActivity activity;

    // ========================
    // Initialization (init)
    // ========================

    public WelcomeNavListener(WelcomeActivity wa, int mode) {
        this.mode = mode;
        this.activity = wa;
    }

    // ========================
    // Event Listeners (on)
    // ========================

    @Override
    public final void onClick(View view) {
        Intent intent;
        // mode 0 opens the login screen, any other mode the registration screen
        switch (this.mode) {
            case 0:
                intent = new Intent(this.activity, Login.class);
                // WelcomeActivity is not finished, so Back from the opened screen returns to it.
                this.activity.startActivity(intent);
                return;
            default:
                intent = new Intent(this.activity, Registration.class);
                this.activity.startActivity(intent);
                return;
        }
    }
}
