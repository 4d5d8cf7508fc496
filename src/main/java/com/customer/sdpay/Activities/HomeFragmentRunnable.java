/*
 * Runs deferred work for Home, chosen by an action code. Action 0 only clears Home.exitPending.
 * Any other action opens a fragment in content_frame. A pending post token in APIInit.token, set
 * here from a push intent or set beforehand, opens PostDetailsFragment. Otherwise the static
 * Home.isInitialized flag, or a push-notification extra, opens NotificationsFragment.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.APIInit;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.PostDetailsFragment;
import com.customer.sdpay.R;

public final  class HomeFragmentRunnable implements Runnable {
    public final int action;

    public final Home home;
    public HomeFragmentRunnable(Home instance, int action) {
        this.action = action;
        this.home = instance;
    }


    @Override
    public final  void run() {
        int actionType = this.action;
        Home activity = this.home;
        switch(actionType) {
            case 0:
                // Clears the exitPending flag on the Home activity and does nothing else.
                activity.exitPending = false;
                return;
            default:
                Intent intent = activity.getIntent();
                NotificationsFragment notificationsFragment;
                // A tapped push whose flag is "post" names a blog post by its id.
                if (intent.hasExtra("pushnotification") && "post".equals(intent.getStringExtra("flag"))) {
                    // The token has the form "id:title". For example, id 42 and title Offers give
                    // "42:Offers".
                    APIInit.token = intent.getStringExtra("id") + ":" + intent.getStringExtra("title");
                }
                if (!TextUtils.isEmpty(APIInit.token)) {
                    Log.e("openpost", APIInit.token);
                    // Splitting on ":" gives the id as segment 0 and the second segment as viewId.
                    // The token must contain at least one colon, and a title that holds its own
                    // colon is cut at that colon.
                    String openpost = APIInit.token.split(":")[0];
                    String viewId = APIInit.token.split(":")[1];
                    // The token is cleared before the fragment opens, so a later run does not
                    // reopen the same post.
                    APIInit.token = null;
                    PostDetailsFragment fragment = new PostDetailsFragment(openpost, viewId);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, fragment, null);
                    // Adding the transaction to the back stack lets Back return to the screen that
                    // was showing before.
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else {
                    // A push launch sets the flag when it was not already set. The flag can also
                    // already be true on entry, and either way the notifications screen opens
                    // below.
                    if (!Home.isInitialized && intent.hasExtra("pushnotification")) {
                        notificationsFragment = new NotificationsFragment();
                        Home.isInitialized = true;
                    }
                    if (Home.isInitialized) {
                        notificationsFragment = new NotificationsFragment();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, notificationsFragment, null);
                        fragmentTransaction.addToBackStack("myfragment");
                        fragmentTransaction.commit();
                        // The flag is reset after opening, so each set of the flag opens the
                        // notifications screen only once.
                        Home.isInitialized = false;
                    }

                }
        }
    }
}
