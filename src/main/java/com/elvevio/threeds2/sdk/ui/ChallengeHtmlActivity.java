package com.elvevio.threeds2.sdk.ui;

import android.app.Activity;

import com.elvevio.threeds2.sdk.util.ConnectionCheck;

/** Stand-in for the 3DS SDK's HTML challenge screen, which is not in the tree: r = its network check before a request is sent. */
public class ChallengeHtmlActivity extends Activity {
    public final ConnectionCheck r = new ConnectionCheck(this);
}
