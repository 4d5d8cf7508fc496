/*
 * Activity that only inflates the failure-screen test layout when created and has no other
 * behaviour.
 */
package com.talnetro.checkout.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class FailureScreenForTesting extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_screen_for_testing);
    }
}
