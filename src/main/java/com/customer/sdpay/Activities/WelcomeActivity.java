/*
 * Entry screen with login and register buttons. onCreate inflates the welcome layout and checks
 * for btnlogin, btnregister and iv_shape in that order, throwing with the first missing one's
 * resource name. When all three exist, it sets the binding's root view as content and gives the
 * two TextViews held by the binding WelcomeNavListener instances with ids 0 and 1.
 */
package com.customer.sdpay.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.customer.sdpay.R;

public class WelcomeActivity extends AppCompatActivity {
    public androidx.work.impl.model.n binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        View view = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // missingId is reassigned before each lookup so that the exception names the first view
        // that was not found; for example, with btnregister absent, btnregister is reported.
        int missingId = R.id.btnlogin;
        TextView btnLogin = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.btnlogin, view);
        if (btnLogin != null) {
            missingId = R.id.btnregister;
            TextView btnRegister = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.btnregister, view);
            if (btnRegister != null) {
                missingId = R.id.iv_shape;
                ImageView ivShape = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_shape, view);
                if (ivShape != null) {
                    // The root is cast to RelativeLayout, so a root of any other type throws
                    // ClassCastException here.
                    binding = new androidx.work.impl.model.n((RelativeLayout) view, btnLogin, btnRegister, ivShape, 7);
                    setContentView(binding.g());
                    ((TextView) binding.c_2).setOnClickListener(new WelcomeNavListener(this, 0));
                    ((TextView) binding.d_2).setOnClickListener(new WelcomeNavListener(this, 1));
                    // Returning skips the throw below, which runs only when a lookup failed.
                    return;
                }
            }
        }
        // getResourceName gives the full package:id/name of the missing view for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
