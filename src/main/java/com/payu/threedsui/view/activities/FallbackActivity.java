package com.payu.threedsui.view.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the PayU 3DS fallback page screen (not in the tree); its WebView hides the keyboard while pages load. */
public class FallbackActivity extends AppCompatActivity {
    /** The PayU custom-browser script settings read from the saved "initialize" file. */
    public org.json.JSONObject d_2;
    /** Its close button: leaves the fallback page. */
    public void r() {
        finish();
    }
}
